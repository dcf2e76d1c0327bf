// Stand-in for Minecraft's ITooltipFlag (the host): the normal tooltip flag.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL
    }
}
