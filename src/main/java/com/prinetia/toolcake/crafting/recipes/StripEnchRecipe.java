/*
 * Defines a special crafting recipe that moves the enchantments of an enchanted LOVE_MAKER onto a
 * new Items.field_151134_bR stack. matches needs exactly one book, one enchanted love maker and
 * nothing else, and only while ThingsAllowed.jokes_enchantments is on. getCraftingResult builds
 * the output from the first enchanted love maker it finds, and getRemainingItems puts a fresh love
 * maker back in the first love maker slot. The three IInventory-typed methods cast and forward to
 * these.
 */
package com.prinetia.toolcake.crafting.recipes;

import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.RecipeInit;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Turns one enchanted LOVE_MAKER and one book into an enchanted book that carries the love
 * maker's enchantments. The love maker is handed back without its enchantments.
 */
public class StripEnchRecipe extends SpecialRecipe
{
    public StripEnchRecipe(ResourceLocation idIn)
    {
        super(idIn);
    }

    /**
     * Tested only in matches; getCraftingResult and getRemainingItems compare against
     * ItemInit.LOVE_MAKER directly.
     */
    private static final Ingredient LOVE_MAKER = Ingredient.func_199804_a(ItemInit.LOVE_MAKER.get());
    private static final Ingredient BOOK = Ingredient.func_199804_a(Items.field_151122_aG);

    /**
     * Matches only when a book and a love maker are both present, and nothing else, an unenchanted
     * love maker included. A second book or a second qualifying love maker makes it fail at once.
     */
    public boolean matches(CraftingInventory inv, World worldIn)
    {
        boolean hasBook = false;
        boolean hasLoveMaker = false;
        // Counts stacks that are neither the book nor a qualifying love maker; any count above 0
        // fails the match.
        int others = 0;

        for(int j = 0; j < inv.func_70302_i_(); ++j)
        {
            ItemStack stack = inv.func_70301_a(j);
            if(!stack.func_190926_b())
            {
                if(BOOK.test(stack))
                {
                    if(hasBook)
                    {
                        return false;
                    }
                    hasBook = true;
                }
                else if (LOVE_MAKER.test(stack) && stack.func_77948_v() && ThingsAllowed.jokes_enchantments.get())
                {
                    // Reached only for an enchanted love maker while
                    // ThingsAllowed.jokes_enchantments is true. With that option off, every love
                    // maker lands in others and the recipe never matches.
                    if (hasLoveMaker)
                    {
                        return false;
                    }
                    hasLoveMaker = true;
                }
                else if (!BOOK.test(stack) && !stack.func_190926_b())
                {
                    others++;
                }
            }
        }
        // Example: [book, enchanted love maker] matches; [book, unenchanted love maker] has others
        // at 1 and fails; a lone enchanted love maker fails for lack of a book.
        return hasBook && hasLoveMaker && others == 0;
    }

    public ItemStack getCraftingResult(CraftingInventory inv)
    {
        // Stays empty when no enchanted love maker is present.
        ItemStack result = ItemStack.field_190927_a;
        int found = 0;
        for(int j = 0; j < inv.func_70302_i_(); ++j)
        {
            ItemStack stack = inv.func_70301_a(j);
            if(!stack.func_190926_b())
            {
                // found stops the scan from building from more than the first enchanted love
                // maker.
                if (stack.func_77973_b() == ItemInit.LOVE_MAKER.get() && stack.func_77948_v() && found == 0)
                {
                    ItemStack copy = stack.func_77946_l();
                    Map<Enchantment, Integer> copyEnchants = EnchantmentHelper.func_82781_a(copy);
                    // Both maps are read from the same stack, so existingLevel always equals
                    // newLevel below and each level goes up by one, up to the enchantment's
                    // maximum level. For example, level 2 with a cap of 3 gives 3, and level 3
                    // also stays 3.
                    Map<Enchantment, Integer> enchants = EnchantmentHelper.func_82781_a(stack);

                    result = new ItemStack(Items.field_151134_bR);
                    for (Enchantment enchantment : copyEnchants.keySet())
                    {
                        // Entries with a null key are skipped and never reach the book.
                        if (enchantment != null)
                        {
                            int existingLevel = enchants.getOrDefault(enchantment, 0);
                            int newLevel = copyEnchants.get(enchantment);
                            newLevel = existingLevel == newLevel ? newLevel + 1 : Math.max(newLevel, existingLevel);
                            if (newLevel > enchantment.func_77325_b())
                            {
                                newLevel = enchantment.func_77325_b();
                            }
                            enchants.put(enchantment, newLevel);
                        }
                    }
                    // The raised levels are applied to the new book stack through
                    // EnchantmentHelper; the love maker in the grid is not changed here.
                    EnchantmentHelper.func_82782_a(enchants, result);
                    found++;
                }
            }
        }
        return result;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv)
    {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        for(int i = 0; i < remaining.size(); ++i)
        {
            ItemStack stack = inv.func_70301_a(i);
            // Only the first slot holding the love maker item gets a remainder; the book slot and
            // all others get none.
            if(stack.func_77973_b() == ItemInit.LOVE_MAKER.get())
            {
                // Give back an unenchanted love maker that keeps its loot type
                CompoundNBT nbt = stack.func_77978_p();
                // A new stack rather than a copy, so the enchantments and any tag entry other than
                // LootType are left behind. LootType 3 is kept as 3, and a stack with no tag or no
                // LootType gets 0.
                ItemStack copy = new ItemStack(ItemInit.LOVE_MAKER.get());
                copy.func_196082_o().func_74768_a("LootType", nbt != null && nbt.func_74764_b("LootType") ? nbt.func_74762_e("LootType") : 0);
                copy.func_190920_e(1);
                remaining.set(i, copy);
                break;
            }
        }
        return remaining;
    }

    @Override
    public boolean func_194133_a(int width, int height)
    {
        return width * height >= 3;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b()
    {
        // Returns the serializer held by RecipeInit.STRIP_ENCH_SERIALIZER.
        return RecipeInit.STRIP_ENCH_SERIALIZER.get();
    }

    public NonNullList<ItemStack> func_179532_b(IInventory inventory)
    {
        // Casts to CraftingInventory and forwards; any other IInventory makes the cast throw
        // ClassCastException.
        return getRemainingItems((CraftingInventory) inventory);
    }

    public ItemStack func_77572_b(IInventory inventory)
    {
        // Same cast and forward, here to getCraftingResult.
        return getCraftingResult((CraftingInventory) inventory);
    }

    public boolean func_77569_a(IInventory inventory, World world)
    {
        // Same cast and forward, here to matches.
        return matches((CraftingInventory) inventory, world);
    }
}
