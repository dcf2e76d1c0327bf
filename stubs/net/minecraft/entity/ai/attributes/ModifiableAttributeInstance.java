// Stand-in for Minecraft's ModifiableAttributeInstance (the host): an entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute) {
        this.baseValue = attribute.func_111110_b();
    }

    /**
     * Base value only; Minecraft adds modifiers.
     */
    public double func_111126_e() {
        return baseValue;
    }
}
