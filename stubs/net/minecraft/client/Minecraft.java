// Stand-in for Minecraft's client (the host): its item renderer, render manager, player and camera entity.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ModelManager modelManager = new ModelManager();
    private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private Entity renderViewEntity;
    public ClientPlayerEntity field_71439_g;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public Entity func_175606_aa() {
        return renderViewEntity;
    }

    /**
     * Only stores the entity in this stub, unlike Minecraft, which also loads that entity's
     * shader.
     */
    public void func_175607_a(Entity viewingEntity) {
        this.renderViewEntity = viewingEntity;
    }
}
