/*
 * Declares the item ids that may not be put into a toolcake or package. init registers them in the
 * client config under blacklist.items, with BLACKLIST_ITEMLIST as the default list.
 */
package com.prinetia.toolcake.config;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class BlackListForCake {

    /**
     * Stays null until init has run on the builder, so it can only be read after that.
     */
    public static ForgeConfigSpec.ConfigValue<List<String>> blacklist;

    /**
     * Entries are namespace:path ids; the last one belongs to this mod's own namespace.
     */
    public static final ArrayList<String> BLACKLIST_ITEMLIST = Lists.newArrayList("minecraft:debug_stick",
            "minecraft:command_block_minecart",
            "minecraft:chain_command_block",
            "minecraft:repeating_command_block",
            "toolcake:item_spatula"

    );

    public static void init(final ForgeConfigSpec.Builder client) {
        blacklist = client.comment("List on items not allowed to be put inside toolcake or package")
                .define("blacklist.items", BLACKLIST_ITEMLIST);
    }

}
