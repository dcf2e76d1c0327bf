// Stand-in for Minecraft's RenderType (the host): how and with which texture something is drawn.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps only a name and a texture in this stub; none of Minecraft's draw state, such as blending
 * or culling, is set up.
 */
public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public static RenderType func_228634_a_(ResourceLocation location) {
        return new RenderType("entity_solid", location);
    }

    public static RenderType func_228640_c_(ResourceLocation location) {
        return new RenderType("entity_cutout_no_cull", location);
    }

    public static RenderType func_228644_e_(ResourceLocation location) {
        return new RenderType("entity_translucent", location);
    }

    public static RenderType func_239263_a_(ResourceLocation location) {
        return new RenderType("armor_cutout_no_cull", location);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
