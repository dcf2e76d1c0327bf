/*
 * Holds three client toggles: one for joke items, one for joke enchantments and one for extra
 * tooltips. init must run on the builder before any field is read, because each field stays null
 * until then. It defines them in the order joke_ench, jokes, tooltip.
 */
package com.prinetia.toolcake.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ThingsAllowed {

    public static ForgeConfigSpec.BooleanValue jokes;
    public static ForgeConfigSpec.BooleanValue tooltip;
    public static ForgeConfigSpec.BooleanValue jokes_enchantments;


    public static void init(final ForgeConfigSpec.Builder client) {
        // Both joke options default to off, while tooltips default to on.
        jokes_enchantments = client.comment("Enable true enchantments on the joke item: true/false - \"American Pie\" to drop joke_item (Condom), with enchantments on.")
                .define("joke_ench.allowed", false);

        jokes = client.comment("Show joke items and text, and get items: true/false - \"American Pie\" to drop joke_item (Condom), and some extra tooltip to show on a few items")
                .define("jokes.allowed", false);

        tooltip = client.comment("Allow/Deny Tooltip - Something fishy if added a fish, Contains extra sugar if suger is added, as well as a few other ones.")
                .define("tooltip.allowed", true);

    }
}
