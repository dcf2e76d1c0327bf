// Stand-in for Minecraft's ServerPlayerEntity (the host): a player on the server, with its interaction manager.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public final PlayerInteractionManager field_71134_c;

    public ServerPlayerEntity(World worldIn, GameProfile profile) {
        super(worldIn, profile);
        this.field_71134_c = new PlayerInteractionManager(worldIn, this);
    }
}
