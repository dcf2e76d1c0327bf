// Stand-in for Minecraft's OverlayTexture (the host): only what this mod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int field_229196_a_ = 655360;
}
