// Stand-in for Minecraft's SoundEvents (the host): the sounds this mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187537_bA = new SoundEvent(new ResourceLocation("entity.iron_golem.repair"));
}
