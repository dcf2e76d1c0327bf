// Stand-in for Minecraft's ShortNBT (the host): only what this mod calls.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private ShortNBT(short value) {
        super(value);
    }

    public static ShortNBT func_229701_a_(short value) {
        return new ShortNBT(value);
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }
}
