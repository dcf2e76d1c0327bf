// Stand-in for Minecraft's PaintingType (the host): a painting, registered by name.
package net.minecraft.entity.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class PaintingType extends ForgeRegistryEntry<PaintingType> {
    /**
     * Size ignored here; Minecraft stores it.
     */
    public PaintingType(int widthIn, int heightIn) {
    }
}
