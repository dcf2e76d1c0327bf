// Stand-in for Minecraft's NonNullList (the host): a fixed-size list filled with a default.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Calling clear() on a non-empty list throws UnsupportedOperationException in this stub, unlike
 * Minecraft, which resets each slot to the fill value.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;

    private NonNullList(List<E> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Object[] array = new Object[size];
        Arrays.fill(array, Objects.requireNonNull(fill));
        return new NonNullList<>(Arrays.asList((E[]) array));
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        return delegate.set(index, Objects.requireNonNull(element));
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
