// Stand-in for Minecraft's PlayerInventory (the host): main, armour and off-hand slots; adding a
// stack fills matching stacks first, then empty slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); ++i) {
            if (field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    private int storeItemStack(ItemStack stack) {
        // Scans the main slots in order only; Minecraft's first tries the held and off-hand
        // stacks.
        for (int i = 0; i < field_70462_a.size(); ++i) {
            ItemStack held = field_70462_a.get(i);
            if (!held.func_190926_b() && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack)
                    && held.func_77985_e() && held.func_190916_E() < held.func_77976_d()) {
                return i;
            }
        }
        return -1;
    }

    /** Stores what it can of the stack and returns the count left over. */
    private int storePartialItemStack(ItemStack stack) {
        int slot = storeItemStack(stack);
        if (slot == -1) {
            slot = func_70447_i();
        }
        if (slot == -1) {
            return stack.func_190916_E();
        }
        ItemStack held = field_70462_a.get(slot);
        if (held.func_190926_b()) {
            held = stack.func_77946_l();
            held.func_190920_e(0);
            field_70462_a.set(slot, held);
        }
        int moved = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
        held.func_190917_f(moved);
        return stack.func_190916_E() - moved;
    }

    /** Adds the stack, shrinking it by what was stored; false when none of it fit. */
    public boolean func_70441_a(ItemStack stack) {
        // Minecraft puts a damaged item whole into the first empty slot; here it goes through the
        // same loop as any other stack.
        if (stack.func_190926_b()) {
            return false;
        }
        int before;
        do {
            before = stack.func_190916_E();
            stack.func_190920_e(storePartialItemStack(stack));
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        if (stack.func_190916_E() == before && field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < before;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    @Override
    public boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); i++) {
            if (!func_70301_a(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    private NonNullList<ItemStack> listFor(int index) {
        return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
    }

    private int offset(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < func_70302_i_() ? listFor(index).get(offset(index)) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        return stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        listFor(index).set(offset(index), ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        listFor(index).set(offset(index), stack);
    }

    /**
     * Does nothing here; Minecraft's counts each change to the inventory.
     */
    @Override
    public void func_70296_d() {
    }

    /**
     * Always true here; Minecraft's requires the player alive and close enough.
     */
    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < func_70302_i_(); i++) {
            func_70299_a(i, ItemStack.field_190927_a);
        }
    }

    /** How many of the item the inventory holds. */
    public int func_213901_a(net.minecraft.item.Item itemIn) {
        int count = 0;
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i).func_77973_b() == itemIn) {
                count += func_70301_a(i).func_190916_E();
            }
        }
        return count;
    }
}
