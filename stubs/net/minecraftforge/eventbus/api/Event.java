// Stand-in for Forge's Event (the host): the base of every event posted on a bus.
package net.minecraftforge.eventbus.api;

/**
 * No cancel or result state here, unlike Forge's Event.
 */
public class Event {
}
