// Stand-in for Minecraft's StatType (the host): the stats of one kind, by their value.
package net.minecraft.stats;

public class StatType<T> {
    /**
     * A new stat is made on each call here; the game caches one per value.
     */
    public Stat<T> func_199076_b(T value) {
        return new Stat<>(this, value);
    }
}
