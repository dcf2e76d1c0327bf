// Stand-in for Minecraft's TileEntityRenderer (the host): draws a tile entity.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    /**
     * Ignores the dispatcher, which Minecraft's renderer stores as a field.
     */
    public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
    }

    public abstract void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn);
}
