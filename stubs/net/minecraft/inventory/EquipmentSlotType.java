// Stand-in for Minecraft's EquipmentSlotType (the host): hands and armour slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(0),
    OFFHAND(1),
    LEGS(1),
    CHEST(2);

    private final int index;

    EquipmentSlotType(int index) {
        this.index = index;
    }

    public int func_188454_b() {
        return index;
    }
}
