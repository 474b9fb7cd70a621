// Stand-in for Realm, whose native core does not load on the JVM: a query over the stored model
// instances, read by reflection. Conditions are AND-ed; or() joins the conditions before it and
// the ones after it, not() negates the next condition or group, beginGroup/endGroup nest. A field
// name may be a link path ("holderDevice.deviceNumber").
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    /** Alternatives (OR) of conjunctions (AND). */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(negateNext ? condition.negate() : condition);
            negateNext = false;
        }

        boolean test(Object row) {
            boolean any = false;
            for (List<Predicate<Object>> all : alternatives) {
                if (all.stream().allMatch(p -> p.test(row))) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        }
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        List<Field> path = path(fieldName);
        groups.peek().add(row -> {
            Object value = row;
            for (Field field : path) {
                if (value == null) {
                    return false;
                }
                value = InMemoryStore.read(field, value);
            }
            return valueTest.test(value);
        });
        return this;
    }

    private List<Field> path(String fieldName) {
        List<Field> path = new ArrayList<>();
        Class<?> type = clazz;
        for (String name : fieldName.split("\\.")) {
            Field field = InMemoryStore.field(type, name);
            path.add(field);
            type = field.getType();
        }
        return path;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Number value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> lessThan(String fieldName, Number value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group parent = groups.peek();
        Group group = new Group(parent.negateNext);
        parent.negateNext = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subgroup was not started (beginGroup)");
        }
        Group group = groups.pop();
        groups.peek().add(group::test);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        path(fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    List<E> evaluate() {
        realm.checkOpen();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing right-parenthesis (endGroup)");
        }
        Group root = groups.peek();
        List<E> result = new ArrayList<>();
        for (Object row : realm.store.rows(clazz)) {
            if (root.test(row)) {
                result.add((E) row);
            }
        }
        if (sortField != null) {
            Field field = InMemoryStore.field(clazz, sortField);
            Comparator<Object> ascending = Comparator.nullsFirst(RealmQuery::compare);
            Comparator<Object> order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
            result.sort((a, b) -> order.compare(InMemoryStore.read(field, a), InMemoryStore.read(field, b)));
        }
        return result;
    }

    /**
     * The rows are evaluated once here and do not stay live as they do in Realm; RealmResults
     * re-runs the query only before its change listeners run.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    /** Largest value of a numeric field, or null when nothing matches. */
    public Number max(String fieldName) {
        Field field = InMemoryStore.field(clazz, fieldName);
        Number max = null;
        for (E row : evaluate()) {
            // A non-numeric field gives a ClassCastException here once a row holds a value, unlike
            // Realm, which throws IllegalArgumentException for any non-numeric field.
            Number value = (Number) InMemoryStore.read(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        return max;
    }
}
