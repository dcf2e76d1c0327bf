// Stand-in for Minecraft's ItemModelMesher (the host): an item's model, by its registry name.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
    private final ModelManager modelManager;

    public ItemModelMesher(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public IBakedModel func_178089_a(ItemStack stack) {
        // Asks the model manager on each call in this stub; Minecraft reads a table filled when
        // models load.
        return modelManager.func_174953_a(new ModelResourceLocation(stack.func_77973_b().getRegistryName(), "inventory"));
    }

    public ModelManager func_178083_a() {
        return modelManager;
    }
}
