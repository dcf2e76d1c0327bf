// Stand-in for Minecraft's ByteNBT (the host): only what this mod calls.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private ByteNBT(byte value) {
        super(value);
    }

    public static ByteNBT func_229671_a_(byte value) {
        return new ByteNBT(value);
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }
}
