// Stand-in for Minecraft's IRenderTypeBuffer (the host): hands out a vertex builder per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType renderType);

    /** A buffer that draws no pixels: it counts the quads drawn per texture, and the item models drawn. */
    class Impl implements IRenderTypeBuffer {
        private final Map<ResourceLocation, Integer> vertices = new HashMap<>();
        private final Map<String, Integer> models = new HashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType renderType) {
            return (x, y, z, red, green, blue, alpha, texU, texV, overlayUV, lightmapUV, normalX, normalY, normalZ) ->
                    vertices.merge(renderType.getTexture(), 1, Integer::sum);
        }

        public void modelDrawn(String model) {
            models.merge(model, 1, Integer::sum);
        }

        public int quads(ResourceLocation texture) {
            return vertices.getOrDefault(texture, 0) / 4;
        }

        /** Each box of a model part is drawn as six quads. */
        public int boxes(ResourceLocation texture) {
            return quads(texture) / 6;
        }

        public int models(String model) {
            return models.getOrDefault(model, 0);
        }

        public Map<String, Integer> models() {
            return models;
        }
    }
}
