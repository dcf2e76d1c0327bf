// Stand-in for Minecraft's IBakedModel (the host): a model ready to draw.
package net.minecraft.client.renderer.model;

public interface IBakedModel {
    /** True for a model drawn by its item's own renderer (parent builtin/entity). */
    boolean func_188618_c();
}
