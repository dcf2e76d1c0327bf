// Stand-in for Minecraft's ITextComponent (the host): text with a style and siblings, and its JSON form.
package net.minecraft.util.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Locale;

public interface ITextComponent extends com.mojang.brigadier.Message {
    Style func_150256_b();

    /** This component's own text, without its siblings. */
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    class Serializer {
        public static String func_150696_a(ITextComponent component) {
            return toJson(component).toString();
        }

        private static JsonObject toJson(ITextComponent component) {
            JsonObject json = new JsonObject();
            if (component instanceof TranslationTextComponent) {
                TranslationTextComponent translation = (TranslationTextComponent) component;
                json.addProperty("translate", translation.func_150268_i());
                if (translation.func_200142_k().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : translation.func_200142_k()) {
                        // Each argument is written as a plain string, so a component argument
                        // loses its style and siblings, unlike Minecraft, which writes it as a
                        // nested component.
                        with.add(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
                    }
                    json.add("with", with);
                }
            } else {
                json.addProperty("text", component.func_150261_e());
            }
            Style style = component.func_150256_b();
            if (style.getColor() != null) {
                json.addProperty("color", style.getColor().name().toLowerCase(Locale.ROOT));
            }
            if (style.func_150223_b()) {
                json.addProperty("bold", true);
            }
            if (!component.func_150253_a().isEmpty()) {
                JsonArray extra = new JsonArray();
                component.func_150253_a().forEach(sibling -> extra.add(toJson(sibling)));
                json.add("extra", extra);
            }
            return json;
        }

        public static IFormattableTextComponent func_240643_a_(String json) {
            try {
                return fromJson(JsonParser.parseString(json));
            } catch (RuntimeException e) {
                // Any parse error gives null in this stub, unlike Minecraft, which throws a
                // JsonParseException on malformed JSON.
                return null;
            }
        }

        private static IFormattableTextComponent fromJson(JsonElement element) {
            if (element.isJsonPrimitive()) {
                return new StringTextComponent(element.getAsString());
            }
            // A JSON array, which Minecraft reads as a component followed by its siblings, fails
            // here and so gives null.
            JsonObject json = element.getAsJsonObject();
            IFormattableTextComponent component;
            if (json.has("translate")) {
                Object[] args = new Object[json.has("with") ? json.getAsJsonArray("with").size() : 0];
                for (int i = 0; i < args.length; i++) {
                    // An object argument throws here and nulls the whole parse, where Minecraft
                    // reads it as a component.
                    args[i] = json.getAsJsonArray("with").get(i).getAsString();
                }
                component = new TranslationTextComponent(json.get("translate").getAsString(), args);
            } else {
                component = new StringTextComponent(json.has("text") ? json.get("text").getAsString() : "");
            }
            if (json.has("color")) {
                component.func_240699_a_(TextFormatting.valueOf(json.get("color").getAsString().toUpperCase(Locale.ROOT)));
            }
            if (json.has("bold") && json.get("bold").getAsBoolean()) {
                component.func_240699_a_(TextFormatting.BOLD);
            }
            if (json.has("extra")) {
                json.getAsJsonArray("extra").forEach(sibling -> component.func_230529_a_(fromJson(sibling)));
            }
            return component;
        }
    }
}
