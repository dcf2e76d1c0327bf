// Stand-in for Minecraft's Material (the host): the materials this mod and its tests name.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151573_f = new Material("iron");
    public static final Material field_151568_F = new Material("cake");

    private final String name;

    private Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
