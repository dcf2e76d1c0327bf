/*
 * Defines the crafting recipe that puts one other item into an empty package, or boxes a mod cake
 * by tagging a copy of it. matches needs exactly one package whose PackageItem list is empty, plus
 * exactly one allowed non-package stack. getCraftingResult then builds either a package holding
 * that stack in its Inventory list or an InBox-tagged cake, and getRemainingItems drains the grid.
 * isAllowed reads the same BlackListForCake list as the cake recipe, and the func_ overrides cast
 * and forward to these methods.
 */
package com.prinetia.toolcake.crafting.recipes;

import com.prinetia.toolcake.config.BlackListForCake;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.RecipeInit;
import com.prinetia.toolcake.objects.items.PackageItem;

import java.util.List;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class FillPackageRecipe extends SpecialRecipe {
    /**
     * Matches a package whether it is full or empty; emptiness is checked separately in matches.
     */
    private static final Ingredient PACKAGE = Ingredient.func_199804_a(ItemInit.PACKAGE.get());

    public FillPackageRecipe(ResourceLocation idIn) {
        super(idIn);
    }

    /**
     * Uses the same substring test as the cake recipe: an item is rejected when any blacklist
     * entry contains its registry name, e.g. entry "minecraft:oak_log" rejects "minecraft:oak".
     */
    public boolean isAllowed(ItemStack stack) {
        String registryName = stack.func_77973_b().getRegistryName().toString();

        for(int i = 0; i < BlackListForCake.blacklist.get().size(); ++i) {
            if (BlackListForCake.blacklist.get().get(i).contains(registryName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A package that already holds items is neither the empty package nor an extra, so it is
     * passed over. Empty package + full package + apple therefore still matches, while two empty
     * packages fail at once.
     */
    public boolean matches(CraftingInventory inv, World worldIn) {
        boolean hasPackage = false;
        int extras = 0;

        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack stack = inv.func_70301_a(j);
            if (!stack.func_190926_b()) {
                List<ItemStack> list = PackageItem.getPackageItem(stack);
                boolean emptyPackage = PACKAGE.test(stack) && list.isEmpty();
                if (emptyPackage) {
                    if (hasPackage) {
                        return false;
                    }
                    hasPackage = true;
                } else if (!PACKAGE.test(stack) && !stack.func_190926_b()) {
                    ++extras;
                    if (extras > 1 || !isAllowed(stack)) {
                        return false;
                    }
                }
            }
        }
        return hasPackage && extras == 1;
    }

    /**
     * Scans slots in order and acts only on the first non-empty, non-package stack. A mod cake
     * returns at once as a tagged copy; anything else goes into the new package's Inventory list,
     * and later slots change nothing. With no such stack, the bare new package is returned.
     */
    public ItemStack getCraftingResult(CraftingInventory inv) {
        int stored = 0;
        ItemStack itemstack = new ItemStack(ItemInit.PACKAGE.get(), 1);
        CompoundNBT compoundnbt = itemstack.func_196082_o();
        ListNBT listnbt;
        if (compoundnbt.func_150297_b("Inventory", 9)) {
            listnbt = compoundnbt.func_150295_c("Inventory", 10);
        } else {
            listnbt = new ListNBT();
        }

        for(int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack slotStack = inv.func_70301_a(j);

            // The first non-package item, unless it is a mod cake, is stored whole in the
            // package's Inventory list.
            if (!slotStack.func_190926_b() && !PACKAGE.test(slotStack) && stored == 0 && !(slotStack.func_77973_b() == BlockInit.CAKE.get().func_199767_j())) {
                ++stored;
                CompoundNBT itemNbt = new CompoundNBT();
                slotStack.func_77955_b(itemNbt).func_74737_b();
                listnbt.add(itemNbt);
                compoundnbt.func_218657_a("Inventory", listnbt);
            } else if (!slotStack.func_190926_b() && slotStack.func_77973_b() == BlockInit.CAKE.get().func_199767_j() && stored == 0) {
                ++stored;
                // a cake is boxed by marking a copy of it instead of storing it in the package
                ItemStack boxedCake = slotStack.func_77946_l();

                // InBox is added to the copy's tag next to whatever entries the cake already
                // carries, such as the Inventory list or CakeName written by the cake recipe.
                CompoundNBT nbt = boxedCake.func_196082_o();
                nbt.func_74757_a("InBox", true);

                return boxedCake;
            }
        }
        return itemstack;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        NonNullList<ItemStack> nonnulllist = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        // Package slots are skipped here whether they held the empty package or a full one that
        // matches passed over.
        for (int i = 0; i < nonnulllist.size(); ++i) {
            ItemStack itemstack = inv.func_70301_a(i);
            // The crafting slot takes one unit of the package slot, every other slot loses its
            // whole stack here, and the returned list stays empty, so nothing is handed back.
            if (itemstack.func_77973_b() != ItemInit.PACKAGE.get()) {
                itemstack.func_190918_g(itemstack.func_190916_E());
            }
        }
        return nonnulllist;
    }

    /**
     * Needs at least three slots, so a 1x3 or 2x2 grid fits and a 1x2 grid does not.
     */
    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= 3;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return RecipeInit.PACKAGE_SERIALIZER.get();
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
