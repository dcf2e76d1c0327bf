// Stand-in for Minecraft's TileEntityRendererDispatcher (the host): the renderer bound to each tile
// entity type, and drawing a tile entity with it.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntityRenderer<T> func_147547_b(T tileEntityIn) {
        return (TileEntityRenderer<T>) renderers.get(tileEntityIn.func_200662_C());
    }

    public <T extends TileEntity> void func_228850_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {
        TileEntityRenderer<T> renderer = func_147547_b(tileEntityIn);
        if (renderer != null) {
            // Passes a fixed full-bright light, where Minecraft reads the world's light at the
            // block and skips renderers beyond their range.
            renderer.func_225616_a_(tileEntityIn, partialTicks, matrixStackIn, bufferIn, 15728880, OverlayTexture.field_229196_a_);
        }
    }
}
