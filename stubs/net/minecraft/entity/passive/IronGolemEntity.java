// Stand-in for Minecraft's IronGolemEntity (the host): a living entity of 100 health.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class IronGolemEntity extends LivingEntity {
    public IronGolemEntity(World worldIn) {
        super(worldIn, 100.0F);
    }
}
