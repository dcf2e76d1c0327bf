// Stand-in for Minecraft's LivingEntity (the host): health, equipment, attributes and using an item.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final float maxHealth;
    private float health;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private Hand activeHand;

    protected LivingEntity(World worldIn, float maxHealth) {
        super(worldIn);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float healthIn) {
        this.health = Math.max(0.0F, Math.min(healthIn, func_110138_aP()));
    }

    public final float func_110138_aP() {
        return maxHealth;
    }

    public void func_70691_i(float healAmount) {
        if (health > 0.0F) {
            func_70606_j(health + healAmount);
        }
    }

    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        return equipment.getOrDefault(slotIn, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        equipment.put(slotIn, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        // Creates any attribute on demand at its default; Minecraft's returns null for one the
        // entity was not given.
        return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    /**
     * Does nothing here; Minecraft's shows the item-breaking effect for that slot.
     */
    public void func_213361_c(EquipmentSlotType slot) {
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    /** Starts using the item in hand, for its use duration. */
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.activeHand = hand;
        }
    }

    public void func_184602_cy() {
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /** One game tick: an item in use counts down and its use ends at 0. */
    public void func_70071_h_() {
        if (func_184587_cr()) {
            if (func_184586_b(activeHand) != field_184627_bm) {
                func_184602_cy();
            } else if (--field_184628_bn == 0) {
                func_71036_o();
            }
        }
    }

    protected void func_71036_o() {
        ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
        func_184611_a(activeHand, result);
        func_184602_cy();
    }

    /** Eating an item uses one of it up. */
    public ItemStack func_213357_a(World world, ItemStack food) {
        // Only shrinks the stack, even for a creative player; Minecraft's also plays the eating
        // sound and applies the food's effects.
        food.func_190918_g(1);
        return food;
    }
}
