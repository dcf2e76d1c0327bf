// Stand-in for Forge's ForgeMod (the host): the reach attribute this mod reads.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeMod {
    private static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>(Attribute.class);
    public static final RegistryObject<Attribute> REACH_DISTANCE = new RegistryObject<>(new ResourceLocation("forge", "reach_distance"), ATTRIBUTES);

    static {
        // Filled here at class load; Forge fills it during the attribute registry event.
        ATTRIBUTES.register(new Attribute(5.0D).setRegistryName(REACH_DISTANCE.getId()));
        REACH_DISTANCE.updateReference();
    }
}
