// Stand-in for Minecraft's EntityRendererManager (the host): the player renderers by skin type.
package net.minecraft.client.renderer.entity;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class EntityRendererManager {
    private final Map<String, PlayerRenderer> skinMap;

    public EntityRendererManager() {
        this.skinMap = ImmutableMap.of("default", new PlayerRenderer(this), "slim", new PlayerRenderer(this, true));
    }

    public Map<String, PlayerRenderer> getSkinMap() {
        return skinMap;
    }
}
