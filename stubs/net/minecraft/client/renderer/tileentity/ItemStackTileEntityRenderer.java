// Stand-in for Minecraft's ItemStackTileEntityRenderer (the host): an item's own renderer.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/**
 * Draws nothing here, unlike Minecraft's, which draws shields and tridents.
 */
public class ItemStackTileEntityRenderer {
    public static final ItemStackTileEntityRenderer field_228016_a_ = new ItemStackTileEntityRenderer();

    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType p_239207_2_, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
    }
}
