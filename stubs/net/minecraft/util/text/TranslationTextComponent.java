// Stand-in for Minecraft's TranslationTextComponent (the host): a text looked up by its key in the
// language files; a missing key shows the key, as in the game.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TranslationTextComponent(String translationKey, Object... args) {
        this.key = translationKey;
        this.formatArgs = args;
    }

    public String func_150268_i() {
        return key;
    }

    public Object[] func_200142_k() {
        return formatArgs;
    }

    @Override
    public String func_150261_e() {
        String pattern = LanguageMap.func_74808_a().func_230503_a_(key);
        if (formatArgs.length == 0) {
            return pattern;
        }
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).getString() : String.valueOf(formatArgs[i]);
        }
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
}
