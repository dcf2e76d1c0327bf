// Stand-in for Minecraft's Items (the host): the vanilla items this mod and its tests name, under
// their real registry names.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register(Blocks.field_150350_a);
    public static final Item field_221585_m = register(Blocks.field_150348_b);
    /**
     * In the game, cake is a block item that places the cake block; here it is a plain item with
     * no placing.
     */
    public static final Item field_222070_lD = register("cake", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151102_aT = register("sugar", new Item(new Item.Properties()));
    /**
     * In the game, rotten flesh is also meat and may cause hunger, and pufferfish gives several
     * status effects; none of these foods carries effects here.
     */
    public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties().func_221540_a(food(4, 0.1F))));
    public static final Item field_196086_aW = register("cod", new Item(new Item.Properties().func_221540_a(food(2, 0.1F))));
    public static final Item field_196087_aX = register("salmon", new Item(new Item.Properties().func_221540_a(food(2, 0.1F))));
    public static final Item field_196088_aY = register("tropical_fish", new Item(new Item.Properties().func_221540_a(food(1, 0.1F))));
    public static final Item field_196089_aZ = register("pufferfish", new Item(new Item.Properties().func_221540_a(food(1, 0.1F))));
    public static final Item field_196102_ba = register("cooked_cod", new Item(new Item.Properties().func_221540_a(food(5, 0.6F))));
    public static final Item field_196104_bb = register("cooked_salmon", new Item(new Item.Properties().func_221540_a(food(6, 0.8F))));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
    public static final Item field_196130_bo = register("cocoa_beans", new Item(new Item.Properties()));
    public static final Item field_151106_aX = register("cookie", new Item(new Item.Properties().func_221540_a(food(2, 0.1F))));
    public static final Item field_151122_aG = register("book", new Item(new Item.Properties()));
    /**
     * The game gives the enchanted book UNCOMMON rarity; with no rarity set, this stub's Item
     * reports COMMON for it.
     */
    public static final Item field_151134_bR = register("enchanted_book", new EnchantedBookItem(new Item.Properties().func_200917_a(1)));

    private static Food food(int hunger, float saturation) {
        return new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d();
    }

    private static Item register(Block block) {
        return register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
