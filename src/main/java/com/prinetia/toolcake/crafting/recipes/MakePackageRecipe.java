/*
 * Defines the recipe that turns a cake spatula, four cocoa beans and four wheat into one empty
 * package. matches checks each item against fixed slot indices 0 to 8, read row by row in a 3x3
 * grid. getCraftingResult always returns one PACKAGE, and getRemainingItems hands the spatula
 * back. The func_ overrides cast IInventory to CraftingInventory and forward to those methods.
 */
package com.prinetia.toolcake.crafting.recipes;

import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.RecipeInit;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class MakePackageRecipe extends SpecialRecipe {
    private static final Ingredient SPATULA = Ingredient.func_199804_a(ItemInit.CAKE_SPATULA.get());
    private static final Ingredient WHEAT = Ingredient.func_199804_a(Items.field_151015_O);
    private static final Ingredient COCOA_BEAN = Ingredient.func_199804_a(Items.field_196130_bo);

    public MakePackageRecipe(ResourceLocation idIn) {
        super(idIn);
    }

    // spatula in the centre, cocoa beans in the corners, wheat on the edges
    public boolean matches(CraftingInventory inv, World worldIn) {
        boolean hasSpatula = false;
        int cocoaBeans = 0;
        int wheat = 0;

        // Stacks that fit none of the three branches, such as wheat in a corner, are neither
        // counted nor rejected. They cannot sit beside a full match, though, because the spatula,
        // four corners and four edges take all nine slots.
        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack itemstack = inv.func_70301_a(j);
            if (!itemstack.func_190926_b()) {
                if (SPATULA.test(itemstack) && j == 4) {
                    if (hasSpatula) {
                        return false;
                    }
                    hasSpatula = true;
                } else if (COCOA_BEAN.test(itemstack) && (j == 0 || j == 2 || j == 6 || j == 8)) {
                    ++cocoaBeans;
                    if (cocoaBeans > 4) {
                        return false;
                    }
                } else if (WHEAT.test(itemstack) && (j == 1 || j == 3 || j == 5 || j == 7)) {
                    ++wheat;
                    if (wheat > 4) {
                        return false;
                    }
                }
            }
        }
        // E.g. a spatula at 4, cocoa at 0, 2, 6 and 8, and wheat at 1, 3, 5 and 7 give true, 4 and
        // 4. Leaving out one corner bean leaves cocoaBeans at 3, and the match fails.
        return hasSpatula && cocoaBeans == 4 && wheat == 4;
    }

    public ItemStack getCraftingResult(CraftingInventory inv) {
        return new ItemStack(ItemInit.PACKAGE.get(), 1);
    }

    /**
     * Only the first spatula found gets a one-count copy in its slot, and every other entry stays
     * empty. Unlike the other two recipes, this method drains no slot itself.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        NonNullList<ItemStack> nonnulllist = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        for (int i = 0; i < nonnulllist.size(); ++i) {
            ItemStack itemstack = inv.func_70301_a(i);
            if (itemstack.func_77973_b() == ItemInit.CAKE_SPATULA.get()) {
                ItemStack spatula = itemstack.func_77946_l();
                spatula.func_190920_e(1);
                nonnulllist.set(i, spatula);
                break;
            }
        }
        return nonnulllist;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= 3;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return RecipeInit.MAKE_PACKAGE_SERIALIZER.get();
    }

    public NonNullList func_179532_b(IInventory inventory) {
        return getRemainingItems((CraftingInventory) inventory);
    }

    public ItemStack func_77572_b(IInventory inventory) {
        return getCraftingResult((CraftingInventory) inventory);
    }

    public boolean func_77569_a(IInventory inventory, World world) {
        return matches((CraftingInventory) inventory, world);
    }
}
