// Stand-in for Minecraft's NumberNBT (the host): byte, short and int tags.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    private final int value;

    NumberNBT(int value) {
        this.value = value;
    }

    public int func_150287_d() {
        return value;
    }

    public byte func_150290_f() {
        return (byte) func_150287_d();
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public String func_150285_a_() {
        return String.valueOf(func_150287_d());
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumberNBT) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // The game writes a byte 5 as 5b and a short 5 as 5s, but this stub writes 5.
        return func_150285_a_();
    }
}
