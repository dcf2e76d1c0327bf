// Stand-in for Minecraft's ItemStack (the host): item, count, tag and damage, saved by the item's
// registry name; enchantments kept in the tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(IItemProvider itemIn, int countIn) {
        this.item = itemIn == null ? null : itemIn.func_199767_j();
        this.count = countIn;
    }

    public static ItemStack func_199557_a(CompoundNBT compound) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
        if (item == null) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"));
        if (compound.func_150297_b("tag", 10)) {
            stack.tag = compound.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int countIn) {
        this.count = countIn;
    }

    public void func_190917_f(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, count);
        ItemStack split = func_77946_l();
        split.func_190920_e(i);
        func_190918_g(i);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public void func_77982_d(CompoundNBT nbt) {
        this.tag = nbt;
    }

    public CompoundNBT func_179543_a(String key) {
        return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
    }

    public CompoundNBT func_190925_c(String key) {
        if (tag != null && tag.func_150297_b(key, 10)) {
            return tag.func_74775_l(key);
        }
        CompoundNBT child = new CompoundNBT();
        func_196082_o().func_218657_a(key, child);
        return child;
    }

    public boolean func_77984_f() {
        return !func_190926_b() && func_77973_b().func_77612_l() > 0 && (tag == null || !tag.func_74767_n("Unbreakable"));
    }

    public boolean func_77951_h() {
        return func_77984_f() && func_77952_i() > 0;
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    /** Adds damage; true when the stack has used up its durability. */
    public boolean func_96631_a(int amount, Random rand, PlayerEntity player) {
        if (!func_77984_f()) {
            return false;
        }
        // Unlike the game, no Unbreaking roll cuts the amount and no durability advancement is
        // triggered for the player: rand and player go unused, so the full amount is always added.
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        return damage >= func_77958_k();
    }

    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (!entityIn.field_70170_p.field_72995_K && (!(entityIn instanceof PlayerEntity) || !((PlayerEntity) entityIn).field_71075_bZ.field_75098_d)
                && func_77984_f()) {
            if (func_96631_a(amount, entityIn.func_70681_au(), entityIn instanceof PlayerEntity ? (PlayerEntity) entityIn : null)) {
                onBroken.accept(entityIn);
                func_190918_g(1);
                func_196085_b(0);
            }
        }
    }

    /**
     * The game catches a Name that fails to parse or parses to null and removes it from the
     * display tag; this stub does not catch parse failures and never removes the Name.
     */
    public ITextComponent func_200301_q() {
        CompoundNBT display = func_179543_a("display");
        if (display != null && display.func_150297_b("Name", 8)) {
            ITextComponent name = ITextComponent.Serializer.func_240643_a_(display.func_74779_i("Name"));
            if (name != null) {
                return name;
            }
        }
        return func_77973_b().func_200295_i(this);
    }

    public ItemStack func_200302_a(ITextComponent name) {
        CompoundNBT display = func_190925_c("display");
        if (name != null) {
            display.func_74778_a("Name", ITextComponent.Serializer.func_150696_a(name));
        } else {
            display.func_82580_o("Name");
        }
        return this;
    }

    public ListNBT func_77986_q() {
        return tag != null ? tag.func_150295_c("Enchantments", 10) : new ListNBT();
    }

    public void func_77966_a(Enchantment ench, int level) {
        func_196082_o();
        if (!tag.func_150297_b("Enchantments", 9)) {
            tag.func_218657_a("Enchantments", new ListNBT());
        }
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(ench.getRegistryName()));
        // The game casts the level to byte before short, so levels above 127 wrap (200 is stored
        // as -56); this stub stores the level as a short unchanged.
        entry.func_74777_a("lvl", (short) level);
        tag.func_150295_c("Enchantments", 10).add(entry);
    }

    public boolean func_77948_v() {
        return tag != null && tag.func_150297_b("Enchantments", 9) && !tag.func_150295_c("Enchantments", 10).isEmpty();
    }

    public boolean func_77962_s() {
        return func_77973_b().func_77636_d(this);
    }

    public Rarity func_77953_t() {
        return func_77973_b().func_77613_e(this);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    /**
     * The game's tooltip also shows enchantments, lore, attribute modifiers and advanced details,
     * colours the name by rarity and fires Forge's tooltip event; this stub gives only the name
     * and the item's own lines.
     */
    public List<ITextComponent> func_82840_a(PlayerEntity playerIn, ITooltipFlag advanced) {
        List<ITextComponent> list = new ArrayList<>();
        list.add(func_200301_q());
        func_77973_b().func_77624_a(this, playerIn == null ? null : playerIn.field_70170_p, list, advanced);
        return list;
    }

    public ActionResult<ItemStack> func_77957_a(World worldIn, PlayerEntity playerIn, Hand hand) {
        return func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    public ActionResultType onItemUseFirst(ItemUseContext context) {
        return func_77973_b().onItemUseFirst(this, context);
    }

    public ActionResultType func_196084_a(ItemUseContext context) {
        return func_77973_b().func_195939_a(context);
    }

    public ActionResultType func_111282_a_(PlayerEntity playerIn, LivingEntity entityIn, Hand hand) {
        return func_77973_b().func_111207_a(this, playerIn, entityIn, hand);
    }

    public ItemStack func_77950_b(World worldIn, LivingEntity entityLiving) {
        return func_77973_b().func_77654_b(this, worldIn, entityLiving);
    }

    public int func_77988_m() {
        return func_77973_b().func_77626_a(this);
    }

    public UseAction func_77975_n() {
        return func_77973_b().func_77661_b(this);
    }

    public boolean canEquip(EquipmentSlotType armorType, Entity entity) {
        return func_77973_b().canEquip(this, armorType, entity);
    }

    /**
     * The game prints only the count and the item; this stub also appends the tag when there is
     * one.
     */
    @Override
    public String toString() {
        return count + " " + func_77973_b() + (tag != null ? " " + tag : "");
    }
}
