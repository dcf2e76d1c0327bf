// Stand-in for Minecraft's ListNBT (the host): a list of tags of one type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Set and remove are not overridden, so they throw UnsupportedOperationException here; the game's
 * list supports both.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tags = new ArrayList<>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    /** The type of the entries, 0 while the list is empty. */
    public int func_230528_d__() {
        return tagType;
    }

    @Override
    public INBT get(int index) {
        return tags.get(index);
    }

    @Override
    public int size() {
        return tags.size();
    }

    @Override
    public void add(int index, INBT tag) {
        check(tag);
        tags.add(index, tag);
    }

    private void check(INBT tag) {
        if (tagType != 0 && tag.func_74732_a() != tagType) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
        }
        tagType = tag.func_74732_a();
    }

    /** The compound at index, or an empty compound when there is none. */
    public CompoundNBT func_150305_b(int index) {
        if (index >= 0 && index < tags.size() && tags.get(index) instanceof CompoundNBT) {
            return (CompoundNBT) tags.get(index);
        }
        return new CompoundNBT();
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : tags) {
            copy.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public String func_150285_a_() {
        return toString();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
