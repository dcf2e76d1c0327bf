package com.prinetia.toolcake.events;

import com.google.common.collect.Lists;
import com.prinetia.toolcake.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The supporters list: one player UUID a line, read at server start from the address in the
 * system property toolcake.supporters.url.
 */
public class SupportingPlayers {

    public static final String URL_PROPERTY = "toolcake.supporters.url";

    /**
     * Always replaced whole by getListUrl, never filled in place, so a list handed out earlier
     * keeps its contents.
     */
    private static List<String> list = Lists.newArrayList();

    /**
     * Reads the list; with no address, or one that doesn't answer, the list stays empty and the
     * server starts all the same.
     */
    public static void getListUrl() {
        List<String> read = Lists.newArrayList();
        String address = System.getProperty(URL_PROPERTY);
        // An unset or empty property gives an empty list, not the previous one.
        if (address == null || address.isEmpty()) {
            Main.LOGGER.info("No supporters list set ({}), the list is empty", URL_PROPERTY);
            list = read;
            return;
        }
        try {
            URLConnection connection = new URL(address).openConnection();
            // Each wait is capped at 5000 ms, so a silent host delays start by about 5 s at
            // connect and at each stalled read.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped and UUIDs are trimmed; duplicates are kept.
                    if (!line.trim().isEmpty()) {
                        read.add(line.trim());
                    }
                }
            }
            Main.LOGGER.info("Read {} supporters from {}", read.size(), address);
        } catch (IOException e) {
            Main.LOGGER.warn("Could not read the supporters list from {}: {}", address, e.toString());
            read.clear();
        }
        list = read;
    }

    public static List<String> getList() {
        return list;
    }
}
