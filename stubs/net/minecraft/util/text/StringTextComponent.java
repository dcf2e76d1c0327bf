// Stand-in for Minecraft's StringTextComponent (the host): a plain text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String msg) {
        this.text = msg;
    }

    @Override
    public String func_150261_e() {
        return text;
    }
}
