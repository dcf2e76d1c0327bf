// Stand-in for FML's FMLCommonSetupEvent (the host): a lifecycle event posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
