// Stand-in for Minecraft's ByteNBT (the host): only what this mod calls.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private final byte value;

    private ByteNBT(byte value) {
        this.value = value;
    }

    public static ByteNBT func_229671_a_(byte value) {
        return new ByteNBT(value);
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public int func_150287_d() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteNBT && ((ByteNBT) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
