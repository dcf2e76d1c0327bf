// Stand-in for Minecraft's Style (the host): a text's colour and boldness.
package net.minecraft.util.text;

public class Style {
    public static final Style field_240709_b_ = new Style(null, false);
    private final TextFormatting color;
    private final boolean bold;

    private Style(TextFormatting color, boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    /**
     * Returns the formatting itself, where Minecraft's getColor returns a Color object.
     */
    public TextFormatting getColor() {
        return color;
    }

    public boolean func_150223_b() {
        return bold;
    }

    public Style func_240712_a_(TextFormatting formatting) {
        if (formatting == TextFormatting.BOLD) {
            return new Style(color, true);
        }
        return formatting.func_96302_c() ? new Style(formatting, bold) : this;
    }
}
