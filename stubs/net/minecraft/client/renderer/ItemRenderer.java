// Stand-in for Minecraft's ItemRenderer (the host): draws an item's model, or hands a builtin model
// to the item's own renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    private final ItemModelMesher itemModelMesher;

    public ItemRenderer(ModelManager modelManager) {
        this.itemModelMesher = new ItemModelMesher(modelManager);
    }

    public ItemModelMesher func_175037_a() {
        return itemModelMesher;
    }

    public void func_229111_a_(ItemStack itemStackIn, ItemCameraTransforms.TransformType transformTypeIn, boolean leftHand, MatrixStack matrixStackIn,
            IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn, IBakedModel modelIn) {
        if (itemStackIn.func_190926_b()) {
            return;
        }
        matrixStackIn.func_227860_a_();
        // No camera transform or centring is applied in this stub, and a model that is not builtin
        // draws no quads: the counting buffer only records its name.
        if (modelIn.func_188618_c()) {
            itemStackIn.func_77973_b().getItemStackTileEntityRenderer().func_239207_a_(itemStackIn, transformTypeIn, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
        } else if (bufferIn instanceof IRenderTypeBuffer.Impl) {
            ((IRenderTypeBuffer.Impl) bufferIn).modelDrawn(modelIn.toString());
        }
        matrixStackIn.func_227865_b_();
    }

    public void func_229110_a_(ItemStack itemStackIn, ItemCameraTransforms.TransformType transformTypeIn, int combinedLightIn, int combinedOverlayIn,
            MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {
        func_229111_a_(itemStackIn, transformTypeIn, false, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn, itemModelMesher.func_178089_a(itemStackIn));
    }

    public static IVertexBuilder func_239386_a_(IRenderTypeBuffer bufferIn, RenderType renderTypeIn, boolean noEntity, boolean withGlint) {
        // Ignores the glint flag, unlike Minecraft, which adds a glint buffer when it is set.
        return bufferIn.getBuffer(renderTypeIn);
    }
}
