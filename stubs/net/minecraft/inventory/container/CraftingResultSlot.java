// Stand-in for Minecraft's CraftingResultSlot (the host): taking the result uses up one of each
// ingredient and leaves in each slot what the recipe gives back.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.NonNullList;

public class CraftingResultSlot {
    private final CraftingInventory craftMatrix;
    private final PlayerEntity player;

    public CraftingResultSlot(PlayerEntity player, CraftingInventory craftingInventory) {
        this.player = player;
        this.craftMatrix = craftingInventory;
    }

    /**
     * The game's slot first runs its crafting hook, which records the craft and fires Forge's
     * crafted-item event, and only then uses up ingredients; this stub skips that hook and only
     * handles the grid.
     */
    public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack) {
        NonNullList<ItemStack> remaining = thePlayer.field_70170_p.func_199532_z().func_215369_c(IRecipeType.field_222149_a, craftMatrix, thePlayer.field_70170_p);
        for (int i = 0; i < remaining.size(); ++i) {
            ItemStack inSlot = craftMatrix.func_70301_a(i);
            ItemStack left = remaining.get(i);
            if (!inSlot.func_190926_b()) {
                craftMatrix.func_70298_a(i, 1);
                inSlot = craftMatrix.func_70301_a(i);
            }
            if (!left.func_190926_b()) {
                if (inSlot.func_190926_b()) {
                    craftMatrix.func_70299_a(i, left);
                } else if (inSlot.func_77969_a(left) && ItemStack.func_77970_a(inSlot, left)) {
                    left.func_190917_f(inSlot.func_190916_E());
                    craftMatrix.func_70299_a(i, left);
                } else if (!player.field_71071_by.func_70441_a(left)) {
                    player.func_71019_a(left, false);
                }
            }
        }
        return stack;
    }
}
