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

/**
 * Puts one item into an empty package, or boxes a mod cake by tagging it, which produces no
 * package.
 */
public class FillPackageRecipe extends SpecialRecipe {
    private static final Ingredient PACKAGE = Ingredient.func_199804_a(ItemInit.PACKAGE.get());

    public FillPackageRecipe(ResourceLocation idIn) {
        super(idIn);
    }

    public boolean blacklist(ItemStack stack) {
        String re = stack.func_77973_b().getRegistryName().toString();

        for(int i = 0; i < BlackListForCake.blacklist.get().size(); ++i) {
            if (BlackListForCake.blacklist.get().get(i).contains(re)) {
                return false;
            }
        }
        return true;
    }

    public boolean matches(CraftingInventory inv, World worldIn) {
        boolean flag = false;
        int i = 0;

        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack itemstack1 = inv.func_70301_a(j);
            if (!itemstack1.func_190926_b()) {
                List<ItemStack> list = PackageItem.getPackageItem(itemstack1);
                // Only a package whose stored item list is empty counts; a filled package is
                // neither the package nor an extra item, so it is ignored.
                boolean flag2 = PACKAGE.test(itemstack1) && list.isEmpty();
                if (flag2) {
                    if (flag) {
                        return false;
                    }
                    flag = true;
                } else if (!PACKAGE.test(itemstack1) && !itemstack1.func_190926_b()) {
                    ++i;
                    if (i > 1 || !blacklist(itemstack1)) {
                        return false;
                    }
                }
            }
        }
        // Exactly one empty package and exactly one other item are required.
        return flag && i == 1;
    }

    public ItemStack getCraftingResult(CraftingInventory inv) {
        int i = 0;
        ItemStack itemstack = new ItemStack(ItemInit.PACKAGE.get(), 1);
        CompoundNBT compoundnbt = itemstack.func_196082_o();
        ListNBT listnbt;
        if (compoundnbt.func_150297_b("Inventory", 9)) {
            listnbt = compoundnbt.func_150295_c("Inventory", 10);
        } else {
            listnbt = new ListNBT();
        }

        for(int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack itemstack1 = inv.func_70301_a(j);

            // The first non-package item, unless it is a mod cake, is stored with a count of 1 in
            // the package's Inventory list.
            if (!itemstack1.func_190926_b() && !PACKAGE.test(itemstack1) && i == 0 && !(itemstack1.func_77973_b() == BlockInit.CAKE.get().func_199767_j())) {
                ++i;
                CompoundNBT compoundnbt1 = new CompoundNBT();
                itemstack1.func_77955_b(compoundnbt1).func_74737_b();
                listnbt.add(compoundnbt1);
                compoundnbt.func_218657_a("Inventory", listnbt);
            } else if (!itemstack1.func_190926_b() && itemstack1.func_77973_b() == BlockInit.CAKE.get().func_199767_j() && i == 0) {
                ++i;
                // a cake is boxed by marking a copy of it instead of storing it in the package
                ItemStack itemstack2 = itemstack1.func_77946_l();

                CompoundNBT nbt = itemstack2.func_196082_o();
                nbt.func_74757_a("InBox", true);

                return itemstack2;
            }
        }
        return itemstack;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        NonNullList<ItemStack> nonnulllist = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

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
