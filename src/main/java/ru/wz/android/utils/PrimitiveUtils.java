package ru.wz.android.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Small null-safe helpers for strings and collections.
 */
public class PrimitiveUtils {

    /**
     * Chooses items of a collection: apply returns true for an item to be removed.
     */
    public interface CollectionFilter<T> {
        boolean apply(T item);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isStringsEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Removes from collection, in place, every item the filter applies to. A null collection is
     * left alone.
     */
    public static <T> void removeFromCollectionByComparator(Collection<T> collection, CollectionFilter<T> filter) {
        if (collection == null) {
            return;
        }
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (filter.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * One new list of the items of all lists, in order; null lists are skipped.
     */
    @SafeVarargs
    public static <T> List<T> fromMultiple(List<? extends T>... lists) {
        List<T> result = new ArrayList<>();
        for (List<? extends T> list : lists) {
            if (list != null) {
                result.addAll(list);
            }
        }
        return result;
    }
}
