// Stand-in for Minecraft's INBT (the host): only what this mod calls.
package net.minecraft.nbt;

public interface INBT {
    /** The tag type: 1 byte, 2 short, 3 int, 8 string, 9 list, 10 compound. */
    byte func_74732_a();

    INBT func_74737_b();

    String func_150285_a_();
}
