// Stand-in for Minecraft's ShortNBT (the host): only what this mod calls.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private final short value;

    private ShortNBT(short value) {
        this.value = value;
    }

    public static ShortNBT func_229701_a_(short value) {
        return new ShortNBT(value);
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }

    @Override
    public int func_150287_d() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShortNBT && ((ShortNBT) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
