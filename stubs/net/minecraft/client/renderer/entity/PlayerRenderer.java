// Stand-in for Minecraft's PlayerRenderer (the host): the renderer of a player of one skin type.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.PlayerModel;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer(EntityRendererManager renderManager) {
        this(renderManager, false);
    }

    public PlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
        // No vanilla layers are added here, unlike Minecraft.
        super(renderManager, new PlayerModel<>(0.0F, useSmallArms));
    }
}
