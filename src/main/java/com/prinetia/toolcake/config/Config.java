package com.prinetia.toolcake.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.prinetia.toolcake.Main;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The common config: the cake blacklist and the three ThingsAllowed flags, in
 * config/toolcake-common.toml.
 */
public class Config {

    /**
     * Declared before the static block, so it already exists when the sections add their entries.
     */
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec COMMON_CONFIG;

    static {
        // Both sections must add their entries before build(); they appear in the file in this
        // order.
        BlackListForCake.init(COMMON_BUILDER);
        ThingsAllowed.init(COMMON_BUILDER);
        COMMON_CONFIG = COMMON_BUILDER.build();
    }

    /**
     * Reads the file at path into the spec; entries missing or of the wrong type are written back
     * with their defaults and comments.
     */
    public static void loadConfig(ForgeConfigSpec config, String path) {
        // sync and autosave write changes straight to the file, and REPLACE rewrites it whole. A
        // relative path is resolved against the working directory.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave()
                .writingMode(WritingMode.REPLACE).build();
        file.load();
        config.setConfig(file);
    }

    public static void configLoaded(final ModConfig.Loading event) {
        Main.LOGGER.info("Loaded {} config file {}", Main.MOD_ID, event.getConfig().getFileName());
    }

    public static void configReloaded(final ModConfig.Reloading event) {
        Main.LOGGER.info("Reloaded {} config file {}", Main.MOD_ID, event.getConfig().getFileName());
    }
}
