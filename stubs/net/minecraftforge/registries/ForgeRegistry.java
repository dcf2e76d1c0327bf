// Stand-in for Forge's ForgeRegistry (the host): entries by registry name, a name taken only once.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        }
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + entries.get(key) + " and " + value);
        }
        entries.put(key, value);
        // As the game's item registry does: a registered BlockItem becomes its block's item.
        if (value instanceof BlockItem) {
            ((BlockItem) value).func_195946_a(Item.field_179220_a, (Item) value);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        // Null for an unknown name; Forge returns the registry's default value, such as air for
        // blocks, where one is set.
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
