// Stand-in for Minecraft's Stat (the host): one statistic of a type.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> func_197921_a() {
        return type;
    }

    public T func_197920_b() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Stat && ((Stat<?>) o).type == type && ((Stat<?>) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + value.hashCode();
    }
}
