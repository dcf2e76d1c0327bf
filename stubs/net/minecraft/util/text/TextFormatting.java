// Stand-in for Minecraft's TextFormatting (the host): the colours and styles of text.
package net.minecraft.util.text;

public enum TextFormatting {
    BLACK(true), DARK_PURPLE(true), GOLD(true), GRAY(true), BLUE(true), GREEN(true), RED(true),
    LIGHT_PURPLE(true), YELLOW(true), WHITE(true), BOLD(false);

    private final boolean color;

    TextFormatting(boolean color) {
        this.color = color;
    }

    public boolean func_96302_c() {
        return color;
    }
}
