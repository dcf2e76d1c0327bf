// Stand-in for Minecraft's ModelManager (the host): item models from assets/<ns>/models/item/<path>.json,
// following their parents; a model with no file is the missing model.
package net.minecraft.client.renderer.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ClasspathResources;
import net.minecraft.util.ResourceLocation;

public class ModelManager {
    private final IBakedModel missingModel = new SimpleBakedModel("minecraft:builtin/missing#missing", false);
    private final Map<ModelResourceLocation, IBakedModel> models = new HashMap<>();

    /**
     * Loads a model on its first request and follows only parents, to find builtin/entity;
     * Minecraft bakes every model when resources load.
     */
    public IBakedModel func_174953_a(ModelResourceLocation location) {
        return models.computeIfAbsent(location, this::load);
    }

    private IBakedModel load(ModelResourceLocation location) {
        ResourceLocation file = new ResourceLocation(location.func_110624_b(), "models/item/" + location.func_110623_a() + ".json");
        if (ClasspathResources.get("assets", file) == null) {
            return missingModel;
        }
        boolean builtIn = false;
        while (file != null) {
            URL url = ClasspathResources.get("assets", file);
            if (url == null) {
                break;
            }
            JsonObject json = read(url);
            String parent = json.has("parent") ? json.get("parent").getAsString() : null;
            if ("builtin/entity".equals(parent) || "minecraft:builtin/entity".equals(parent)) {
                builtIn = true;
                break;
            }
            ResourceLocation parentLocation = parent == null ? null : new ResourceLocation(parent);
            file = parentLocation == null ? null : new ResourceLocation(parentLocation.func_110624_b(), "models/" + parentLocation.func_110623_a() + ".json");
        }
        // The model has no quads, and its name is the location's string, such as
        // "mymod:gear#inventory".
        return new SimpleBakedModel(location.toString(), builtIn);
    }

    private static JsonObject read(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
