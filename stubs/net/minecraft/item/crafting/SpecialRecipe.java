// Stand-in for Minecraft's SpecialRecipe (the host): a crafting recipe whose result is computed in code.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;

public abstract class SpecialRecipe implements ICraftingRecipe {
    private final ResourceLocation id;

    public SpecialRecipe(ResourceLocation idIn) {
        this.id = idIn;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }
}
