/*
 * Conditions become Java predicates that are rerun over the source's current objects on every
 * evaluate(). Adding a condition checks nothing here, whereas Realm validates the field name and
 * type at that point.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in (in-memory Realm, see RealmStore): conditions over the fields of stored objects. A field
 * name may be a path through links ("lastMessage.date", "recipients.address"); through a list, a
 * condition holds when it holds for any element. Conditions are joined by AND unless or() stands
 * between them (AND binds tighter); beginGroup()/endGroup() bracket, not() negates what follows.
 */
public class RealmQuery<E> {

    final BaseRealm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> source;

    /** Each group is a list of OR-joined terms; each term is a list of AND-joined conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegated = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    private static boolean eval(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> term : group) {
            boolean all = true;
            for (Predicate<Object> p : term) {
                if (!p.test(o)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    // ---- paths ------------------------------------------------------------------------------

    /** The values at the end of a field path; a list on the way contributes each element. */
    static List<Object> values(Object obj, String path) {
        List<Object> current = Collections.singletonList(obj);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object v = RealmStore.get(RealmStore.field(o.getClass(), names[i]), o);
                if (v instanceof RealmList && i < names.length - 1) next.addAll((RealmList<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    /** The leaf values with lists of plain values (e.g. RealmList<String>) opened up. */
    private static List<Object> flat(Object obj, String path) {
        List<Object> out = new ArrayList<>();
        for (Object v : values(obj, path)) {
            if (v instanceof RealmList) out.addAll((RealmList<?>) v);
            else out.add(v);
        }
        return out;
    }

    private RealmQuery<E> any(String path, Predicate<Object> leaf) {
        return add(o -> {
            for (Object v : flat(o, path)) if (leaf.test(v)) return true;
            return false;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean same(Object actual, Object expected, Case casing) {
        if (actual == null || expected == null) return actual == expected;
        if (actual instanceof Number && expected instanceof Number) return compare(actual, expected) == 0;
        if (casing == Case.INSENSITIVE && actual instanceof String) return ((String) actual).equalsIgnoreCase((String) expected);
        return actual.equals(expected);
    }

    private static String lower(Object s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toString().toLowerCase(Locale.ROOT) : s.toString();
    }

    // ---- conditions ---------------------------------------------------------------------------

    private RealmQuery<E> eq(String f, Object value, Case casing) {
        return any(f, v -> same(v, value, casing));
    }

    private RealmQuery<E> ne(String f, Object value, Case casing) {
        return any(f, v -> !same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String f, String value) { return eq(f, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String f, String value, Case casing) { return eq(f, value, casing); }
    public RealmQuery<E> equalTo(String f, Long value) { return eq(f, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String f, Integer value) { return eq(f, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String f, Boolean value) { return eq(f, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String f, Double value) { return eq(f, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String f, Date value) { return eq(f, value, Case.SENSITIVE); }

    public RealmQuery<E> notEqualTo(String f, String value) { return ne(f, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String f, String value, Case casing) { return ne(f, value, casing); }
    public RealmQuery<E> notEqualTo(String f, Long value) { return ne(f, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String f, Integer value) { return ne(f, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String f, Boolean value) { return ne(f, value, Case.SENSITIVE); }

    private RealmQuery<E> oneOf(String f, Object[] values, Case casing) {
        return any(f, v -> {
            for (Object x : values) if (same(v, x, casing)) return true;
            return false;
        });
    }

    /**
     * An empty array makes the condition match nothing here, whereas Realm throws
     * IllegalArgumentException.
     */
    public RealmQuery<E> in(String f, String[] values) { return oneOf(f, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String f, String[] values, Case casing) { return oneOf(f, values, casing); }
    public RealmQuery<E> in(String f, Long[] values) { return oneOf(f, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String f, Integer[] values) { return oneOf(f, values, Case.SENSITIVE); }

    private RealmQuery<E> cmp(String f, Object value, Predicate<Integer> ok) {
        return any(f, v -> v != null && ok.test(compare(v, value)));
    }

    public RealmQuery<E> greaterThan(String f, long value) { return cmp(f, value, c -> c > 0); }
    public RealmQuery<E> greaterThan(String f, double value) { return cmp(f, value, c -> c > 0); }
    public RealmQuery<E> greaterThan(String f, Date value) { return cmp(f, value, c -> c > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String f, long value) { return cmp(f, value, c -> c >= 0); }
    public RealmQuery<E> lessThan(String f, long value) { return cmp(f, value, c -> c < 0); }
    public RealmQuery<E> lessThan(String f, double value) { return cmp(f, value, c -> c < 0); }
    public RealmQuery<E> lessThan(String f, Date value) { return cmp(f, value, c -> c < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String f, long value) { return cmp(f, value, c -> c <= 0); }

    public RealmQuery<E> between(String f, long from, long to) {
        return any(f, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String f, String value) { return contains(f, value, Case.SENSITIVE); }

    public RealmQuery<E> contains(String f, String value, Case casing) {
        return any(f, v -> v != null && lower(v, casing).contains(lower(value, casing)));
    }

    public RealmQuery<E> beginsWith(String f, String value) { return beginsWith(f, value, Case.SENSITIVE); }

    public RealmQuery<E> beginsWith(String f, String value, Case casing) {
        return any(f, v -> v != null && lower(v, casing).startsWith(lower(value, casing)));
    }

    public RealmQuery<E> endsWith(String f, String value) {
        return any(f, v -> v != null && v.toString().endsWith(value));
    }

    public RealmQuery<E> isNull(String f) { return any(f, v -> v == null); }

    public RealmQuery<E> isNotNull(String f) { return any(f, v -> v != null); }

    /** An empty string or list (or no linked object) counts as empty. */
    public RealmQuery<E> isEmpty(String f) {
        return add(o -> {
            for (Object v : values(o, f)) {
                if (v != null && !(v instanceof String && ((String) v).isEmpty()) && !(v instanceof List && ((List<?>) v).isEmpty())) return false;
            }
            return true;
        });
    }

    public RealmQuery<E> isNotEmpty(String f) {
        not();
        return isEmpty(f);
    }

    public RealmQuery<E> beginGroup() {
        groupNegated.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> g = groups.pop();
        negateNext = groupNegated.pop();
        return add(o -> eval(g, o));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> alwaysFalse() { return add(o -> false); }

    // ---- order ---------------------------------------------------------------------------------

    public RealmQuery<E> sort(String f) { return sort(f, Sort.ASCENDING); }

    public RealmQuery<E> sort(String f, Sort order) {
        sortFields.add(f);
        sortOrders.add(order);
        return this;
    }

    public RealmQuery<E> sort(String f1, Sort o1, String f2, Sort o2) {
        return sort(f1, o1).sort(f2, o2);
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        for (int i = 0; i < fields.length; i++) sort(fields[i], orders[i]);
        return this;
    }

    /** Keeps the first object of each run of equal values. */
    public RealmQuery<E> distinct(String f, String... more) {
        distinctFields.add(f);
        distinctFields.addAll(Arrays.asList(more));
        return this;
    }

    /**
     * A negative limit turns limiting off and 0 yields no results here, whereas Realm rejects any
     * limit below 1 with IllegalArgumentException.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    // ---- results -------------------------------------------------------------------------------

    /** Runs the query now over the source's current objects. */
    List<E> evaluate() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        List<List<Predicate<Object>>> root = groups.peek();
        List<E> out = new ArrayList<>();
        for (E e : source.get()) if (eval(root, e)) out.add(e);
        if (!sortFields.isEmpty()) {
            Comparator<E> cmp = (a, b) -> {
                for (int i = 0; i < sortFields.size(); i++) {
                    List<Object> va = values(a, sortFields.get(i));
                    List<Object> vb = values(b, sortFields.get(i));
                    int c = compare(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
                    if (c != 0) return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                }
                return 0;
            };
            out.sort(cmp);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<E> unique = new ArrayList<>();
            for (E e : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) key.add(values(e, f));
                if (seen.add(key)) unique.add(e);
            }
            out = unique;
        }
        if (limit >= 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    /** Nothing loads in the background in memory: the results are loaded at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * The first object, or (when none matches) an object of the queried class that is loaded but
     * not valid, as a Realm gives for an asynchronous query that found nothing.
     */
    public E findFirstAsync() {
        E first = findFirst();
        if (first != null || clazz == null) return first;
        E none = RealmStore.newInstance(clazz);
        if (none instanceof RealmObject) ((RealmObject) none).deleted = true;
        return none;
    }

    public long count() {
        return evaluate().size();
    }

    private List<Object> numbers(String f) {
        List<Object> out = new ArrayList<>();
        for (E e : evaluate()) for (Object v : values(e, f)) if (v != null) out.add(v);
        return out;
    }

    /**
     * The result keeps the stored value's own boxed type, so an Integer field gives an Integer,
     * whereas Realm returns a Long for integer fields.
     */
    public Number max(String f) {
        Object best = null;
        for (Object v : numbers(f)) if (best == null || compare(v, best) > 0) best = v;
        return (Number) best;
    }

    public Number min(String f) {
        Object best = null;
        for (Object v : numbers(f)) if (best == null || compare(v, best) < 0) best = v;
        return (Number) best;
    }

    /**
     * The result type follows the values found: with none, or with only whole numbers, a Long
     * comes back even for a float or double field, whereas Realm returns a Double for those
     * fields.
     */
    public Number sum(String f) {
        long sum = 0;
        double dsum = 0;
        boolean real = false;
        for (Object v : numbers(f)) {
            if (v instanceof Double || v instanceof Float) real = true;
            sum += ((Number) v).longValue();
            dsum += ((Number) v).doubleValue();
        }
        return real ? (Number) dsum : (Number) sum;
    }
}
