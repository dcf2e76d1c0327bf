/*
 * Defines a special crafting recipe that turns one stack matching CAKE plus exactly one other
 * allowed item into the mod's cake block item, with that item stored in the result's NBT. matches
 * checks the grid, getCraftingResult builds the output from the same grid, and getRemainingItems
 * decides what stays behind. The func_ overrides at the end only cast the IInventory to
 * CraftingInventory and forward to those methods. isAllowed checks each candidate against the
 * BlackListForCake config list, and a slot whose name is one of eight fixed names also writes that
 * name, a colour flag and its list index into the output tag.
 */
package com.prinetia.toolcake.crafting.recipes;

import com.google.common.collect.ImmutableList;
import com.prinetia.toolcake.config.BlackListForCake;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.RecipeInit;
import com.prinetia.toolcake.objects.blocks.CakeBlockItem;

import java.util.List;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class CakeRecipe extends SpecialRecipe {
    /**
     * The ingredient that marks the base cake; exactly one stack matching it must be in the grid.
     */
    private static final Ingredient CAKE = Ingredient.func_199804_a(Items.field_222070_lD);

    public CakeRecipe(ResourceLocation idIn) {
        super(idIn);
    }

    /**
     * Rejects an item when any blacklist entry contains its registry name as a substring, so an
     * entry "minecraft:diamond_block" also rejects "minecraft:diamond". An empty blacklist allows
     * everything.
     */
    public boolean isAllowed(ItemStack stack) {
        String registryName = stack.func_77973_b().getRegistryName().toString();

        for (int i = 0; i < BlackListForCake.blacklist.get().size(); ++i) {
            if (BlackListForCake.blacklist.get().get(i).contains(registryName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks every slot once: a second CAKE stack fails at once, CakeBlockItem stacks are skipped,
     * and every other non-empty stack is an extra that must be the only one and must pass
     * isAllowed. E.g. cake + apple gives true, cake + apple + stick fails when extras reaches 2,
     * and apple alone fails at the end because hasCake stays false.
     */
    public boolean matches(CraftingInventory inv, World worldIn) {
        boolean hasCake = false;
        int extras = 0;

        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack itemstack = inv.func_70301_a(j);
            Item item = itemstack.func_77973_b();
            if (!itemstack.func_190926_b()) {
                if (CAKE.test(itemstack)) {
                    if (hasCake) {
                        return false;
                    }
                    hasCake = true;
                } else if (!CAKE.test(itemstack) && !itemstack.func_190926_b() && !(item instanceof CakeBlockItem)) {
                    ++extras;
                    if (extras > 1 || !isAllowed(itemstack)) {
                        return false;
                    }
                }
            }
        }
        return hasCake && extras == 1;
    }

    public ItemStack getCraftingResult(CraftingInventory inv) {
        // Each slot's name string is compared against this list, and a match's index becomes
        // NoCheat, e.g. "Pride Cake" gives 5.
        List<String> cakeNames = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie", "Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");
        int stored = 0;
        // The tag written below belongs to this new one-count stack, so the Inventory list and
        // name entries end up on the returned cake.
        ItemStack itemstack = new ItemStack(BlockInit.CAKE.get(), 1);
        CompoundNBT compoundnbt = itemstack.func_196082_o();
        ListNBT listnbt;
        // Reuses an Inventory list already on the tag if there is one, otherwise starts a new
        // list.
        if (compoundnbt.func_150297_b("Inventory", 9)) {
            listnbt = compoundnbt.func_150295_c("Inventory", 10);
        } else {
            listnbt = new ListNBT();
        }

        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack slotStack = inv.func_70301_a(j);
            String name = slotStack.func_200301_q().getString();
            // The stored == 0 check means only the first qualifying slot is stored, even if more
            // items are present.
            if (slotStack.func_77973_b() != ItemInit.LOVE_MAKER.get() && !CAKE.test(slotStack) && stored == 0 && !slotStack.func_190926_b() && !(slotStack.func_77973_b() instanceof CakeBlockItem)) {
                ++stored;
                CompoundNBT itemNbt = new CompoundNBT();
                // The whole stack is written, as the grid spends it whole in getRemainingItems.
                slotStack.func_77955_b(itemNbt).func_74737_b();
                listnbt.add(itemNbt);
                compoundnbt.func_218657_a("Inventory", listnbt);
            }
            // Checked for every slot, not just the stored one, so a later slot with a listed name
            // overwrites the CakeName and NoCheat set by an earlier slot.
            if (cakeNames.contains(name)) {
                compoundnbt.func_74778_a("CakeName", name);
                compoundnbt.func_74757_a("ColorEnabled", true);
                compoundnbt.func_74768_a("NoCheat", cakeNames.indexOf(name));
            }
        }
        return itemstack;
    }

    /**
     * Starts from an all-empty list sized to the grid and drains each slot in order to zero until
     * it reaches a LOVE_MAKER. That slot's entry becomes a one-count copy of it and the loop
     * stops, so slots after it are not drained here.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
        NonNullList<ItemStack> nonnulllist = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        for (int i = 0; i < nonnulllist.size(); ++i) {
            ItemStack itemstack = inv.func_70301_a(i);
            if (itemstack.func_77973_b() == ItemInit.LOVE_MAKER.get()) {
                ItemStack loveMaker = itemstack.func_77946_l();
                loveMaker.func_190920_e(1);
                nonnulllist.set(i, loveMaker);
                break;
            } else {
                itemstack.func_190918_g(itemstack.func_190916_E());
            }
        }
        return nonnulllist;
    }

    /**
     * Any grid with at least three slots fits: 1x3 and 2x2 pass, 1x2 does not.
     */
    public boolean func_194133_a(int width, int height) {
        return width * height >= 3;
    }

    public IRecipeSerializer<?> func_199559_b() {
        return RecipeInit.CAKE_SERIALIZER.get();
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
