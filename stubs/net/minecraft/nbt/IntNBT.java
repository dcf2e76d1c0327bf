// Stand-in for Minecraft's IntNBT (the host): only what this mod calls.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private final int value;

    private IntNBT(int value) {
        this.value = value;
    }

    public static IntNBT func_229692_a_(int value) {
        return new IntNBT(value);
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public int func_150287_d() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntNBT && ((IntNBT) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
