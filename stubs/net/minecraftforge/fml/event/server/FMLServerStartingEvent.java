// Stand-in for FML's FMLServerStartingEvent (the host): posted on the game's bus as the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * No getServer() here, unlike FML's event.
 */
public class FMLServerStartingEvent extends Event {
}
