// Stand-in for Minecraft's Stats (the host): the statistics this mod adds to.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
    public static final ResourceLocation field_188076_J = new ResourceLocation("eat_cake_slice");
}
