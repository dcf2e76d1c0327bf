// Stand-in for Minecraft's PaintingType (the host): a painting's size in pixels.
package net.minecraft.entity.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class PaintingType extends ForgeRegistryEntry<PaintingType> {
    private final int width;
    private final int height;

    public PaintingType(int widthIn, int heightIn) {
        this.width = widthIn;
        this.height = heightIn;
    }
}
