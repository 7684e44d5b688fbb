/*
 * Static helpers for collections: lookup by id, mapping, flattening mixed arguments, narrowing
 * values to int arrays, comparing file lists by url, and rendering a collection as text.
 */
package ru.wz.android.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.utils.realm.notification.DataEntity;

public class CollectionsUtil {

    /**
     * Linear scan that returns the first entry with a matching id, or null when none matches or
     * the list is empty.
     */
    public static DataEntity.EntityId getById(List<? extends DataEntity.EntityId> list, int id) {
        for (DataEntity.EntityId entityId : list) {
            if (entityId.getId() == id) return entityId;
        }
        return null;
    }

    /**
     * Maps each element through action in iteration order, so the result has the same size and an
     * empty input gives an empty list.
     */
    public static <T, Z> List<T> forEachElement(Collection<Z> collection, ElementAction<T, Z> action) {
        List<T> list = new ArrayList<>();
        for (Z element : collection) {
            list.add(action.action(element));
        }
        return list;
    }

    /**
     * An argument that is a clazz instance is added as is. An array is spread element by element
     * and a Collection is added whole, without checking the inner elements against clazz. Anything
     * else is dropped, so asList(String.class, "a", new Object[]{"b"}, 5) gives [a, b].
     */
    public static <T> Collection<T> asList(Class<T> clazz, Object... objects) {
        List list = new ArrayList<>();
        for (Object object : objects) {
            if (clazz.isInstance(object)) {
                list.add(object);
            } else if (object.getClass().isArray()) {
                list.addAll(Arrays.asList(((Object[]) object)));
            } else if (object instanceof Collection) {
                list.addAll((Collection) object);
            }
        }
        return list;
    }

    /**
     * Long.intValue keeps only the low 32 bits of each value.
     */
    public static int[] longToIntArray(Collection<Long> longs) {
        int[] ints = new int[longs.size()];
        int i = 0;
        for (Long data : longs) {
            ints[i] = data.intValue();
            ++i;
        }
        return ints;
    }

    public static int[] longToIntArray(Integer[] integers) {
        int[] ints = new int[integers.length];
        int i = 0;
        for (Integer data : integers) {
            ints[i] = data;
            ++i;
        }
        return ints;
    }

    public interface ElementAction<T, Z> {
        T action(Z source);
    }

    /**
     * True when the sizes match and every entry of list1 finds some entry of list2 with the same
     * non-null local url or, failing that, the same non-null remote url.
     */
    public static boolean isFileListsEquals(List<? extends IFileInfo> list1, List<? extends IFileInfo> list2) {
        if (list1.size() != list2.size()) return false;
        for (IFileInfo fi1 : list1) {
            String localUrl = fi1.getLocalUrl();
            String remoteUrl = fi1.getRemoteUrl();

            boolean equals = false;
            for (IFileInfo fi2 : list2) {
                if (localUrl != null && localUrl.equals(fi2.getLocalUrl())) {
                    equals = true;
                    break;
                }
                if (remoteUrl != null && remoteUrl.equals(fi2.getRemoteUrl())) {
                    equals = true;
                    break;
                }
            }
            if (!equals) return false;
        }

        return true;
    }

    /**
     * Each element is followed by ", ", so the elements 1 and 2 render as "[1, 2, ]". An exception
     * thrown while iterating is returned as text instead of being rethrown.
     */
    public static String logCollection(Collection collection) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            for (Object object : collection) {
                stringBuilder.append(object).append(", ");
            }
            stringBuilder.append("]");
            return stringBuilder.toString();
        } catch (Exception ex) {
            return "Exception " + ex.toString();
        }
    }
}
