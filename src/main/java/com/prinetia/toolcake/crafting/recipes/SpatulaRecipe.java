/*
 * Defines a special crafting recipe built around the cake spatula, in three steps: matches decides
 * whether the grid forms a valid layout, getCraftingResult picks the output, and getRemainingItems
 * decides what goes back into the grid. All three walk the slots in index order and let later
 * slots change what earlier ones set, so slot order decides the outcome as much as slot contents
 * do. A tagged spatula alone gives a slice chosen from its CakeType and SliceType integers and is
 * handed back with CakeType set to 8. When an INGOT stack comes before the spatula, the output is
 * one item from that stack and the spatula comes back with a Golden flag. The three
 * IInventory-typed methods at the end cast and forward to these.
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Crafting-grid recipe for the cake spatula. A spatula carrying a "CakeType" tag gives one cake
 * slice; a spatula with a stack matching INGOT in a later slot gives one of those ingots; the
 * spatula itself is handed back.
 */
public class SpatulaRecipe extends SpecialRecipe
{
    public SpatulaRecipe(ResourceLocation idIn)
    {
        super(idIn);
    }

    /**
     * Matches only the item held by ItemInit.CAKE_SPATULA. matches tests stacks against this
     * ingredient, while getRemainingItems compares against the same item directly, so the two must
     * change together.
     */
    private static final Ingredient SPATULA = Ingredient.func_199804_a(ItemInit.CAKE_SPATULA.get());
    /**
     * Accepts Items.field_151043_k and Items.field_151042_j, but only matches tests stacks against
     * it. getCraftingResult and getRemainingItems compare those two items by identity, so an item
     * added here without matching branches there would let a grid match, give a slice or an empty
     * result, and clean the spatula.
     */
    private static final Ingredient INGOT = Ingredient.func_199804_a(Items.field_151043_k, Items.field_151042_j);

    /**
     * Scans slots in index order, and later slots can undo what earlier ones set. Returns false as
     * soon as a second tagged spatula is seen after the first, or any other item.
     */
    public boolean matches(CraftingInventory inv, World worldIn)
    {
        // hasSpatula is true while the latest counted spatula has not been cancelled by a later
        // INGOT stack. others is 1 after an INGOT stack and back to 0 after a counted spatula, so
        // it only ever takes those two values.
        boolean hasSpatula = false;
        int others = 0;

        for(int j = 0; j < inv.func_70302_i_(); ++j)
        {
            ItemStack stack = inv.func_70301_a(j);
            // Empty slots are passed over, so gaps anywhere in the grid change nothing.
            if(!stack.func_190926_b())
            {
                CompoundNBT tag = stack.func_77978_p();
                if(INGOT.test(stack))
                {
                    // An INGOT stack clears hasSpatula, so a spatula before it no longer counts
                    // and the grid matches only if another counted spatula follows. Setting others
                    // to 1 lets that next spatula count even without a SliceType.
                    hasSpatula = false;
                    others = 1;
                }
                else if (SPATULA.test(stack) && tag != null && tag.func_74764_b("CakeType") && (others == 1 || tag.func_74764_b("SliceType")))
                {
                    // Reached only for a spatula whose tag holds CakeType and also either holds
                    // SliceType or follows an INGOT stack with no counted spatula in between. Two
                    // such spatulas with no INGOT stack between them fail here.
                    if (hasSpatula)
                    {
                        return false;
                    }
                    // Marks this spatula as counted; any later spatula is refused above unless an
                    // INGOT stack comes between them.
                    hasSpatula = true;
                    others = 0;
                }
                else
                {
                    // Any other item, an untagged spatula or a cleaned one with no ingot before
                    // it, is no part of this recipe.
                    return false;
                }
            }
        }
        // others is 0 or 1 here, so the second test holds and the answer is hasSpatula. Traces:
        // [INGOT, spatula with CakeType only] ends true and matches; [spatula with CakeType and
        // SliceType, INGOT] ends false; [spatula, INGOT, spatula] matches; an empty grid ends
        // false.
        return hasSpatula && others >= 0;
    }

    /**
     * The result is whatever the last deciding slot set, in slot order. A stack of gold or iron
     * ingots gives one ingot, with its tag, the one the grid spends, and it overrides a slice
     * chosen from an earlier slot. After such a stack, found is 1 and later spatula tags are
     * ignored.
     */
    public ItemStack getCraftingResult(CraftingInventory inv)
    {
        // Starts empty and is returned unchanged when no slot sets it, for example a spatula whose
        // CakeType or SliceType lies outside 0 to 7.
        ItemStack result = ItemStack.field_190927_a;
        // In any grid that passes matches and holds an ingot, a counted spatula must follow the
        // last ingot, so found blocks that spatula's tags and the result is a one-count copy of
        // the last ingot stack.
        int found = 0;
        for(int j = 0; j < inv.func_70302_i_(); ++j)
        {
            ItemStack stack = inv.func_70301_a(j);
            CompoundNBT tag = stack.func_77978_p();
            if(!stack.func_190926_b())
            {
                // Items are compared by identity here rather than through INGOT, and the tag
                // branch below does not check that the stack is a spatula; only matches rules out
                // other tagged items.
                if(stack.func_77973_b() == Items.field_151043_k)
                {
                    // The copy keeps the ingot's tag, and setting its count to 1 makes the output
                    // a single ingot whatever the stack size; a stack of 12 gives 1.
                    result = stack.func_77946_l();
                    result.func_190920_e(1);
                    found = 1;
                }
                else if(stack.func_77973_b() == Items.field_151042_j)
                {
                    // Same as the branch above for the other INGOT item; a later ingot slot
                    // replaces a result set by an earlier one.
                    found = 1;
                    result = stack.func_77946_l();
                    result.func_190920_e(1);
                }
                else if (tag != null && tag.func_74764_b("CakeType") && tag.func_74764_b("SliceType") && found == 0)
                {
                    // CakeType picks one of eight slice families, 0 through 7, and SliceType picks
                    // one of eight positions within that family, so each of the 64 valid pairs
                    // maps to one ItemInit entry. For example CakeType 2 with SliceType 3 gives
                    // CAKE_SLICE_SE_CHOCOLATE, and CakeType 0 with SliceType 7 gives
                    // CAKE_SLICE_NW.
                    if (tag.func_74762_e("CakeType") == 0)
                    {
                        // A SliceType outside 0 to 7 matches no branch in any family and leaves
                        // result as it was.
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 1)
                    {
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_APPLE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_APPLE.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 2)
                    {
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_CHOCOLATE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_CHOCOLATE.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 3)
                    {
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_AMERICAN.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_AMERICAN.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 4)
                    {
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_PRINCESS.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_PRINCESS.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 5)
                    {
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_PRIDE.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_PRIDE.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 6)
                    {
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_CREAM.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_CREAM.get(), 1);
                        }
                    }
                    else if (tag.func_74762_e("CakeType") == 7)
                    {
                        // CakeType 7 is the last family. Any higher CakeType, including the 8 that
                        // getRemainingItems writes into a cleaned spatula, falls through every
                        // branch. A cleaned spatula also has no SliceType, so it never reaches
                        // this chain.
                        if (tag.func_74762_e("SliceType") == 0)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_N_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 1)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NE_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 2)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_E_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 3)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SE_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 4)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_S_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 5)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_SW_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 6)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_W_RING.get(), 1);
                        }
                        else if (tag.func_74762_e("SliceType") == 7)
                        {
                            result = new ItemStack(ItemInit.CAKE_SLICE_NW_RING.get(), 1);
                        }
                    }

                }
            }
        }
        // Holds the initial empty stack when no slot chose anything.
        return result;
    }

    /**
     * Builds what stays in the grid after crafting. Every slot gets an empty remainder except the
     * first spatula slot, which gets a one-count copy of that spatula: marked Golden when an ingot
     * came before it, cleaned otherwise.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv)
    {
        // Sized to the grid and filled with the empty stack, so each slot not set below hands back
        // nothing.
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        boolean golden = false;
        // mode becomes 1 once an ingot slot is seen before the spatula, and golden records which
        // of the two ingot items was seen last.
        int mode = 0;

        for(int i = 0; i < remaining.size(); ++i)
        {
            ItemStack stack = inv.func_70301_a(i);
            // golden follows the last ingot seen, so a gold ingot followed by an iron ingot leaves
            // it false.
            if(stack.func_77973_b() == Items.field_151042_j)
            {
                golden = false;
                mode = 1;
            }
            else if(stack.func_77973_b() == Items.field_151043_k)
            {
                golden = true;
                mode = 1;
            }
            else if(stack.func_77973_b() == ItemInit.CAKE_SPATULA.get())
            {
                // The copy carries the spatula's existing tag, so after an ingot CakeType and
                // SliceType stay as they were and only Golden is added or overwritten.
                ItemStack copy = stack.func_77946_l();
                CompoundNBT tag = copy.func_196082_o();
                if(mode == 1)
                {
                    // Example: slots [Items.field_151043_k, spatula] give a spatula with Golden
                    // true; [Items.field_151042_j, spatula] give Golden false.
                    tag.func_74757_a("Golden", golden);
                }
                else
                {
                    // Spatula is cleaned: no cake on it any more
                    tag.func_74768_a("CakeType", 8);
                    tag.func_82580_o("SliceType");
                }
                // Count is set to 1 so the returned spatula is a single item even if the slot held
                // more.
                copy.func_190920_e(1);
                remaining.set(i, copy);
                // Stops at the first spatula, so ingots after it don't change its marking. In a
                // grid such as [spatula, INGOT, spatula] only the first one is handed back,
                // cleaned because mode is still 0.
                break;
            }
        }
        return remaining;
    }

    @Override
    public boolean func_194133_a(int width, int height)
    {
        // True when width times height is at least 3: 1 by 3 gives 3 and passes, 2 by 2 gives 4
        // and passes, 1 by 2 gives 2 and fails.
        return width * height >= 3;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b()
    {
        // Returns the serializer held by RecipeInit.SPATULA_SERIALIZER, read on each call.
        return RecipeInit.SPATULA_SERIALIZER.get();
    }

    public NonNullList<ItemStack> func_179532_b(IInventory inventory)
    {
        // Casts to CraftingInventory and forwards to getRemainingItems; any other IInventory makes
        // the cast throw ClassCastException.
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
