// Stand-in for Minecraft's ICraftingRecipe (the host): a recipe of the crafting grid. It takes the
// grid as an IInventory, the parameter type this mod's recipes override with.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;

public interface ICraftingRecipe extends IRecipe<IInventory> {
    @Override
    default IRecipeType<?> func_222127_g() {
        return IRecipeType.field_222149_a;
    }
}
