// Stand-in for Minecraft's SimpleBakedModel (the host): an item model read from its JSON file.
package net.minecraft.client.renderer.model;

public class SimpleBakedModel implements IBakedModel {
    private final String name;
    private final boolean builtIn;

    public SimpleBakedModel(String name, boolean builtIn) {
        this.name = name;
        this.builtIn = builtIn;
    }

    @Override
    public boolean func_188618_c() {
        // Minecraft's SimpleBakedModel always returns false here.
        return builtIn;
    }

    @Override
    public String toString() {
        return name;
    }
}
