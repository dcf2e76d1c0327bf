// Stand-in for Minecraft's PlayerEntity (the host): inventory, held and worn items, food, stats,
// creative flag and reach.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final GameProfile gameProfile;
    /** The player's statistics, counted by stat. */
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public PlayerEntity(World worldIn, GameProfile gameProfileIn) {
        super(worldIn, 20.0F);
        this.gameProfile = gameProfileIn;
        func_110148_a(ForgeMod.REACH_DISTANCE.get());
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID uuid = profile.getId();
        return uuid != null ? uuid : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        switch (slotIn) {
            case MAINHAND: return field_71071_by.func_70448_g();
            case OFFHAND: return field_71071_by.field_184439_c.get(0);
            default: return field_71071_by.field_70460_b.get(slotIn.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        switch (slotIn) {
            case MAINHAND:
                field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                field_71071_by.field_184439_c.set(0, stack);
                break;
            default:
                field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }

    /**
     * Counts here for any player; in Minecraft only the server player keeps stats and the base
     * method does nothing.
     */
    public void func_71029_a(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void func_195066_a(ResourceLocation stat) {
        func_71029_a(Stats.field_199092_j.func_199076_b(stat));
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return ignoreHunger || field_71100_bB.func_75121_c();
    }

    @Override
    public ItemStack func_213357_a(World world, ItemStack food) {
        field_71100_bB.func_221410_a(food.func_77973_b(), food);
        func_71029_a(Stats.field_75929_E.func_199076_b(food.func_77973_b()));
        return super.func_213357_a(world, food);
    }

    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.func_70441_a(stack);
    }

    /** Throws the stack into the world in front of the player. */
    public ItemEntity func_71019_a(ItemStack droppedItem, boolean traceItem) {
        if (droppedItem.func_190926_b()) {
            return null;
        }
        // Spawns the item at rest with no pickup delay; Minecraft's throws it forward with a delay
        // before pickup.
        ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + func_70047_e() - 0.3D, func_226281_cx_(), droppedItem);
        field_70170_p.func_217376_c(entity);
        return entity;
    }

    /** Right-click on an entity with the item in hand. */
    public ActionResultType func_190775_a(Entity entityToInteractOn, Hand hand) {
        // Skips Minecraft's steps of letting the entity handle the click first and restoring the
        // stack count for a creative player.
        ItemStack itemstack = func_184586_b(hand);
        if (entityToInteractOn instanceof LivingEntity) {
            ActionResultType result = itemstack.func_111282_a_(this, (LivingEntity) entityToInteractOn, hand);
            if (result.func_226246_a_() && itemstack.func_190926_b() && !field_71075_bZ.field_75098_d) {
                func_184611_a(hand, ItemStack.field_190927_a);
            }
            return result;
        }
        return ActionResultType.PASS;
    }
}
