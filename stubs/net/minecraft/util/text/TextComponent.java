// Stand-in for Minecraft's TextComponent (the host): the style and siblings of a text.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        field_150264_a.add(sibling);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return field_150264_a;
    }

    @Override
    public IFormattableTextComponent func_230530_a_(Style styleIn) {
        this.style = styleIn;
        return this;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public String toString() {
        // Gives the plain text, unlike Minecraft's, which prints the style and siblings in a debug
        // form.
        return getString();
    }
}
