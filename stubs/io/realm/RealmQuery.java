// Stand-in for Realm queries (in-memory Realm stand-in): field conditions by name; and binds tighter than or().
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ArrayList<Group> groups = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    /** A parenthesised part: alternatives (or) of conditions that must all hold (and). */
    private static class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        boolean test(Object row) {
            for (List<Predicate<Object>> conditions : alternatives) {
                boolean all = true;
                for (Predicate<Object> condition : conditions) {
                    all &= condition.test(row);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(row -> same(value(row, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(row -> !same(value(row, fieldName), value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        List<Object> list = Arrays.asList(values);
        return add(row -> {
            Object v = value(row, fieldName);
            for (Object candidate : list) {
                if (same(v, candidate)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(row -> compare(value(row, fieldName), value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(row -> compare(value(row, fieldName), value) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(row -> compare(value(row, fieldName), value) > 0);
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group inner = groups.remove(groups.size() - 1);
        return add(inner::test);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        Group top = groups.get(0);
        for (Object row : realm.table(clazz)) {
            if (top.test(row)) {
                // Adds the stored object itself, so setting its fields changes the store at once,
                // inside a transaction or not; Realm throws on such a write outside one.
                rows.add((E) row);
            }
        }
        if (sortFields != null) {
            rows = sorted(rows, sortFields, sortOrders);
        }
        // Returns the matches as they are now, and the list does not change when data changes
        // later, unlike Realm's self-updating results.
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }

    static <T> List<T> sorted(List<T> rows, String[] fieldNames, Sort[] sortOrders) {
        List<T> copy = new ArrayList<>(rows);
        Comparator<T> comparator = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String name = fieldNames[i];
            int sign = sortOrders[i] == Sort.DESCENDING ? -1 : 1;
            comparator = comparator.thenComparing((a, b) -> sign * compare(value(a, name), value(b, name)));
        }
        copy.sort(comparator);
        return copy;
    }

    private static Object value(Object row, String fieldName) {
        Object current = row;
        for (String part : fieldName.split("\\.")) {
            if (current == null) {
                return null;
            }
            Field found = null;
            for (Field field : Realm.fields(current.getClass())) {
                if (field.getName().equals(part)) {
                    found = field;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("No field '" + part + "' in " + current.getClass().getName());
            }
            try {
                current = found.get(current);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }
}
