// Stand-in for Minecraft's ITooltipFlag (the host): normal or advanced tooltips.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);

        private final boolean isAdvanced;

        TooltipFlags(boolean advanced) {
            this.isAdvanced = advanced;
        }

        @Override
        public boolean func_194127_a() {
            return isAdvanced;
        }
    }
}
