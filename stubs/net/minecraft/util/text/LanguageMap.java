// Stand-in for Minecraft's LanguageMap (the host): en_us texts from assets/*/lang/en_us.json on the classpath.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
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

public class LanguageMap {
    private static LanguageMap instance;
    private final Map<String, String> languageList = new HashMap<>();

    private LanguageMap() {
        // Reads only en_us files, whatever language is chosen, unlike Minecraft, which loads the
        // selected language over en_us.
        for (URL url : ClasspathResources.find("assets", "lang", "en_us.json").values()) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    languageList.put(entry.getKey(), entry.getValue().getAsString());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static synchronized LanguageMap func_74808_a() {
        if (instance == null) {
            instance = new LanguageMap();
        }
        return instance;
    }

    public String func_230503_a_(String key) {
        return languageList.getOrDefault(key, key);
    }
}
