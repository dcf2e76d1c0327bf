// Stand-in for Minecraft's RecipeManager (the host): the recipes of data/*/recipes/*.json on the
// classpath, each read through the serializer its "type" names; the first match crafts.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ClasspathResources;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private static RecipeManager instance;
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    /** The recipes the server loaded, loaded now if it has not. */
    public static synchronized RecipeManager get() {
        // Unlike the game, where the server owns its recipe manager and refills it on each data
        // reload, this stub keeps one instance that it loads on first call and never reloads.
        if (instance == null) {
            instance = new RecipeManager();
            instance.load();
        }
        return instance;
    }

    private void load() {
        for (Map.Entry<ResourceLocation, URL> file : ClasspathResources.find("data", "recipes", ".json").entrySet()) {
            String path = file.getKey().func_110623_a();
            ResourceLocation id = new ResourceLocation(file.getKey().func_110624_b(), path.substring(0, path.length() - ".json".length()));
            try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                // Forge skips files whose path starts with an underscore and recipes whose
                // "conditions" fail, but this stub reads every file it finds.
                String type = json.has("type") ? json.get("type").getAsString() : "";
                IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) {
                    LOGGER.error("Parsing error loading recipe {}: Invalid or unsupported recipe type '{}'", id, type);
                    continue;
                }
                recipes.put(id, serializer.func_199425_a_(id, json));
            } catch (IOException | RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        }
        LOGGER.info("Loaded {} recipes", recipes.size());
    }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> recipeTypeIn, C inventoryIn, World worldIn) {
        for (IRecipe<?> recipe : recipes.values()) {
            if (recipe.func_222127_g() == recipeTypeIn && ((T) recipe).func_77569_a(inventoryIn, worldIn)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }

    /** What each slot keeps after crafting with the recipe that matches. */
    public <C extends IInventory, T extends IRecipe<C>> NonNullList<ItemStack> func_215369_c(IRecipeType<T> recipeTypeIn, C inventoryIn, World worldIn) {
        Optional<T> recipe = func_215371_a(recipeTypeIn, inventoryIn, worldIn);
        if (recipe.isPresent()) {
            return recipe.get().func_179532_b(inventoryIn);
        }
        NonNullList<ItemStack> list = NonNullList.func_191197_a(inventoryIn.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < list.size(); ++i) {
            list.set(i, inventoryIn.func_70301_a(i));
        }
        return list;
    }
}
