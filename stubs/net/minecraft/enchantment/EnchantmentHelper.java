// Stand-in for Minecraft's EnchantmentHelper (the host): a stack's enchantments as a map, read from
// and written to its tag (StoredEnchantments on an enchanted book).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        ListNBT list = stack.func_77973_b() == Items.field_151134_bR ? EnchantedBookItem.func_92110_g(stack) : stack.func_77986_q();
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT entry = list.func_150305_b(i);
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
            if (enchantment != null) {
                map.put(enchantment, entry.func_74762_e("lvl"));
            }
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        ListNBT list = new ListNBT();
        for (Map.Entry<Enchantment, Integer> entry : enchMap.entrySet()) {
            if (entry.getKey() != null) {
                CompoundNBT tag = new CompoundNBT();
                tag.func_74778_a("id", String.valueOf(entry.getKey().getRegistryName()));
                tag.func_74777_a("lvl", (short) (int) entry.getValue());
                list.add(tag);
            }
        }
        // For a book this replaces StoredEnchantments outright and an empty map clears it;
        // Minecraft adds each entry to the book's stored list and only removes the Enchantments
        // tag.
        String key = stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "Enchantments";
        if (list.isEmpty()) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o(key);
            }
        } else {
            stack.func_196082_o().func_218657_a(key, list);
        }
    }
}
