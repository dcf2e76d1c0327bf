// Stand-in for Minecraft's SpecialRecipeSerializer (the host): builds a special recipe from its id.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Unlike the game's serializer, this stub has no network packet read or write.
 */
public class SpecialRecipeSerializer<T extends IRecipe<?>> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    private final Function<ResourceLocation, T> constructor;

    public SpecialRecipeSerializer(Function<ResourceLocation, T> constructor) {
        this.constructor = constructor;
    }

    @Override
    public T func_199425_a_(ResourceLocation recipeId, JsonObject json) {
        return constructor.apply(recipeId);
    }
}
