// Stand-in for Minecraft's Ingredient (the host): matches stacks of the given items.
package net.minecraft.item.crafting;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items = new HashSet<>();

    private Ingredient(IItemProvider... itemsIn) {
        for (IItemProvider item : itemsIn) {
            items.add(item.func_199767_j());
        }
    }

    public static Ingredient func_199804_a(IItemProvider... itemsIn) {
        return new Ingredient(itemsIn);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        return items.isEmpty() ? stack.func_190926_b() : items.contains(stack.func_77973_b());
    }
}
