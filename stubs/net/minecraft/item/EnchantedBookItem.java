// Stand-in for Minecraft's EnchantedBookItem (the host): keeps its enchantments as StoredEnchantments.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties builder) {
        super(builder);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    public static ListNBT func_92110_g(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new ListNBT();
    }
}
