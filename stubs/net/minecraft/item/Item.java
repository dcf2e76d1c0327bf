// Stand-in for Minecraft's Item (the host): the item's properties and the default behaviour of the
// calls the game makes on it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Each block's item, filled as block items are registered. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final Food food;
    private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;
    private ItemStackTileEntityRenderer renderer;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
        this.ister = properties.ister;
    }

    public static Item func_150898_a(Block block) {
        return field_179220_a.getOrDefault(block, Items.field_190931_a);
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public final int func_77639_j() {
        return maxStackSize;
    }

    public final int func_77612_l() {
        return maxDamage;
    }

    public boolean func_219971_r() {
        return food != null;
    }

    public Food func_219967_s() {
        return food;
    }

    public String func_77658_a() {
        ResourceLocation name = getRegistryName();
        return "item." + name.func_110624_b() + "." + name.func_110623_a().replace('/', '.');
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent(func_77667_c(stack));
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (func_219971_r()) {
            if (playerIn.func_71043_e(func_219967_s().func_221468_d())) {
                playerIn.func_184598_c(handIn);
                return ActionResult.func_226249_b_(itemstack);
            }
            return ActionResult.func_226251_d_(itemstack);
        }
        return ActionResult.func_226250_c_(itemstack);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        return func_219971_r() ? entityLiving.func_213357_a(worldIn, stack) : stack;
    }

    public int func_77626_a(ItemStack stack) {
        if (func_219971_r()) {
            return func_219967_s().func_221465_e() ? 16 : 32;
        }
        return 0;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return func_219971_r() ? UseAction.EAT : UseAction.NONE;
    }

    /**
     * The game starts from the rarity set in the item's properties and raises it when enchanted
     * (common or uncommon to RARE, RARE to EPIC); this stub has no rarity property, so an
     * unenchanted stack gives COMMON and an enchanted one RARE.
     */
    public Rarity func_77613_e(ItemStack stack) {
        return stack.func_77948_v() ? Rarity.RARE : Rarity.COMMON;
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
        return null;
    }

    /**
     * The game's default asks the mob slot lookup, which also sends armor, elytra, shields and
     * heads to their own slots; here any item without an explicit slot counts only for the main
     * hand.
     */
    public boolean canEquip(ItemStack stack, EquipmentSlotType armorType, Entity entity) {
        EquipmentSlotType slot = getEquipmentSlot(stack);
        return (slot != null ? slot : EquipmentSlotType.MAINHAND) == armorType;
    }

    /** The item's own renderer, built once from the supplier its properties were given. */
    public final ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
        if (renderer == null) {
            try {
                renderer = ister != null ? ister.get().call() : ItemStackTileEntityRenderer.field_228016_a_;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return renderer;
    }

    /**
     * The game's Item prints only the path of its registry name, such as cake; this stub prints
     * the full name, such as minecraft:cake.
     */
    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private Food food;
        private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Properties func_221540_a(Food foodIn) {
            this.food = foodIn;
            return this;
        }

        public Properties func_200917_a(int maxStackSizeIn) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

        public Properties func_200918_c(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            this.maxStackSize = 1;
            return this;
        }

        /**
         * The creative tab is ignored here, while the game stores it on the item.
         */
        public Properties func_200916_a(ItemGroup groupIn) {
            return this;
        }

        public Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
            this.ister = ister;
            return this;
        }
    }
}
