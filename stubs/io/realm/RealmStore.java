package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Realm database engine (io.realm is served, but its native library cannot load on
 * the JVM). One RealmStore per configuration name keeps, for the life of the process, every stored
 * object of each model class in memory, keyed by its @PrimaryKey value. Stored ("managed") objects
 * are the model instances themselves; queries scan them through reflection on their fields. A write
 * transaction holds the store's lock; each commit bumps the version, after which RealmResults re-run
 * their query and the change listeners whose objects or results changed are told, on the looper of
 * the thread that registered them (or at once, on a thread without a looper).
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    /** Drops every object of the named store; returns whether it held any. */
    static synchronized boolean delete(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) return false;
        boolean held = !store.isEmpty();
        synchronized (store.tables) {
            for (LinkedHashMap<Object, RealmModel> t : store.tables.values()) {
                for (RealmModel o : t.values()) if (o instanceof RealmObject) ((RealmObject) o).deleted = true;
            }
            store.tables.clear();
        }
        store.schemaVersion = -1;
        store.committed();
        return held;
    }

    final ReentrantLock writeLock = new ReentrantLock();
    long schemaVersion = -1;
    volatile long version;
    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();

    // ---- reflection -------------------------------------------------------------------------

    /** The stored fields of a model class: its own and its superclasses', up to RealmObject. */
    static List<Field> fields(Class<?> cls) {
        List<Field> cached = FIELDS.get(cls);
        if (cached != null) return cached;
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        FIELDS.put(cls, result);
        return result;
    }

    /** A model class by its simple name, among the classes this process has stored or read. */
    static Class<?> modelClass(String simpleName) {
        for (Class<?> c : FIELDS.keySet()) if (c.getSimpleName().equals(simpleName)) return c;
        return null;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + cls.getSimpleName());
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> cls) {
        try {
            Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + cls.getName() + " needs a constructor without parameters", e);
        }
    }

    private static Object keyOf(RealmModel obj) {
        Field pk = primaryKey(obj.getClass());
        Object key = pk == null ? null : get(pk, obj);
        return key == null ? obj : key;
    }

    // ---- tables -------------------------------------------------------------------------------

    /** A copy of the stored objects of a class, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> all(Class<E> cls) {
        synchronized (tables) {
            LinkedHashMap<Object, RealmModel> table = tables.get(cls);
            return table == null ? new ArrayList<E>() : new ArrayList<>((Collection<E>) table.values());
        }
    }

    boolean isEmpty() {
        synchronized (tables) {
            for (LinkedHashMap<Object, RealmModel> t : tables.values()) if (!t.isEmpty()) return false;
            return true;
        }
    }

    RealmModel find(Class<?> cls, Object primaryKey) {
        synchronized (tables) {
            LinkedHashMap<Object, RealmModel> table = tables.get(cls);
            return table == null ? null : table.get(primaryKey);
        }
    }

    boolean isStored(Object obj) {
        return obj instanceof RealmObject && ((RealmObject) obj).store == this && !((RealmObject) obj).deleted;
    }

    /**
     * Stores obj and the objects it links to, and returns the stored object. An object whose primary
     * key is already stored is updated in place (or refused when update is false).
     */
    RealmModel manage(BaseRealm realm, RealmModel obj, boolean update, IdentityHashMap<Object, RealmModel> seen) {
        if (isStored(obj)) return obj;
        RealmModel done = seen.get(obj);
        if (done != null) return done;
        Class<? extends RealmModel> cls = obj.getClass();
        Field pk = primaryKey(cls);
        Object key = pk == null ? null : get(pk, obj);
        RealmModel target = key == null ? null : find(cls, key);
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + cls.getSimpleName() + ")");
        }
        boolean fresh = target == null;
        if (fresh) target = newInstance(cls);
        seen.put(obj, target);
        for (Field f : fields(cls)) {
            set(f, target, managedValue(realm, get(f, obj), update, seen));
        }
        if (fresh) {
            if (target instanceof RealmObject) {
                ((RealmObject) target).store = this;
                ((RealmObject) target).realm = realm;
            }
            synchronized (tables) {
                LinkedHashMap<Object, RealmModel> table = tables.get(cls);
                if (table == null) {
                    table = new LinkedHashMap<>();
                    tables.put(cls, table);
                }
                table.put(key == null ? target : key, target);
            }
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object managedValue(BaseRealm realm, Object value, boolean update, IdentityHashMap<Object, RealmModel> seen) {
        if (value instanceof RealmModel) return manage(realm, (RealmModel) value, update, seen);
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object e : (RealmList) value) list.list.add(e instanceof RealmModel ? manage(realm, (RealmModel) e, update, seen) : e);
            list.baseRealm = realm;
            return list;
        }
        return value;
    }

    /** Removes objects from their tables and from every link and list that points at them. */
    void remove(Collection<? extends RealmModel> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (tables) {
            for (RealmModel obj : objects) {
                if (!isStored(obj)) continue;
                LinkedHashMap<Object, RealmModel> table = tables.get(obj.getClass());
                if (table != null) table.remove(keyOf(obj));
                ((RealmObject) obj).deleted = true;
                gone.add(obj);
            }
            if (gone.isEmpty()) return;
            for (LinkedHashMap<Object, RealmModel> table : tables.values()) {
                for (RealmModel owner : table.values()) {
                    for (Field f : fields(owner.getClass())) {
                        Object v = get(f, owner);
                        if (v instanceof RealmModel && gone.contains(v)) set(f, owner, null);
                        else if (v instanceof RealmList) ((RealmList<?>) v).list.removeIf(gone::contains);
                    }
                }
            }
        }
    }

    void removeAll(Class<?> cls) {
        remove(all(cls).isEmpty() ? Collections.<RealmModel>emptyList() : castModels(all(cls)));
    }

    void removeEverything() {
        List<RealmModel> everything = new ArrayList<>();
        synchronized (tables) {
            for (LinkedHashMap<Object, RealmModel> t : tables.values()) everything.addAll(t.values());
        }
        remove(everything);
    }

    @SuppressWarnings("unchecked")
    private static List<RealmModel> castModels(List<?> list) {
        return (List<RealmModel>) list;
    }

    /** A deep, unmanaged copy of a stored object (the graph of links is kept). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> E copyOf(E obj, IdentityHashMap<Object, Object> seen) {
        if (!(obj instanceof RealmModel)) return obj;
        Object done = seen.get(obj);
        if (done != null) return (E) done;
        E copy = (E) newInstance(obj.getClass());
        seen.put(obj, copy);
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) v = copyOf(v, seen);
            else if (v instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object e : (RealmList) v) list.list.add(copyOf(e, seen));
                v = list;
            }
            set(f, copy, v);
        }
        return copy;
    }

    // ---- undo ------------------------------------------------------------------------------------

    /** The tables and every stored object's field values, to put back when a transaction is cancelled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Object snapshot() {
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> tablesCopy = new HashMap<>();
        IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
        synchronized (tables) {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : tables.entrySet()) {
                tablesCopy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                for (RealmModel o : e.getValue().values()) {
                    List<Field> fs = fields(o.getClass());
                    Object[] vs = new Object[fs.size() * 2];
                    for (int i = 0; i < fs.size(); i++) {
                        vs[2 * i] = get(fs.get(i), o);
                        if (vs[2 * i] instanceof RealmList) vs[2 * i + 1] = new ArrayList(((RealmList) vs[2 * i]).list);
                    }
                    values.put(o, vs);
                }
            }
        }
        return new Object[]{tablesCopy, values};
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void restore(Object snapshot) {
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> tablesCopy = (Map<Class<?>, LinkedHashMap<Object, RealmModel>>) ((Object[]) snapshot)[0];
        IdentityHashMap<Object, Object[]> values = (IdentityHashMap<Object, Object[]>) ((Object[]) snapshot)[1];
        synchronized (tables) {
            for (LinkedHashMap<Object, RealmModel> t : tables.values()) {
                for (RealmModel o : t.values()) if (!values.containsKey(o)) ((RealmObject) o).deleted = true;
            }
            tables.clear();
            tables.putAll(tablesCopy);
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                List<Field> fs = fields(e.getKey().getClass());
                Object[] vs = e.getValue();
                for (int i = 0; i < fs.size(); i++) {
                    set(fs.get(i), e.getKey(), vs[2 * i]);
                    if (vs[2 * i] instanceof RealmList) {
                        ((RealmList) vs[2 * i]).list.clear();
                        ((RealmList) vs[2 * i]).list.addAll((List) vs[2 * i + 1]);
                    }
                }
                ((RealmObject) e.getKey()).deleted = false;
            }
        }
    }

    // ---- change notification --------------------------------------------------------------------

    /**
     * A fingerprint of an object's stored values, and of the objects it links to down to depth
     * levels. A deleted object has the fingerprint -1.
     */
    static long fingerprint(Object obj, int depth) {
        if (obj instanceof RealmObject && ((RealmObject) obj).deleted) return -1;
        if (!(obj instanceof RealmModel)) return obj == null ? 0 : obj.hashCode();
        long h = System.identityHashCode(obj);
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) {
                h = h * 31 + System.identityHashCode(v) + (depth > 0 ? fingerprint(v, depth - 1) : 0);
            } else if (v instanceof RealmList) {
                for (Object e : (RealmList<?>) v) h = h * 31 + (depth > 0 ? fingerprint(e, depth - 1) : System.identityHashCode(e));
                h = h * 31 + ((RealmList<?>) v).list.size();
            } else {
                h = h * 31 + (v == null ? 0 : v.hashCode());
            }
        }
        return h;
    }

    /** The identity of each element of a list and its fingerprint, for watching an ordered collection. */
    static Map.Entry<List<Object>, List<Long>> listState(List<?> elements) {
        List<Object> ids = new ArrayList<>();
        List<Long> prints = new ArrayList<>();
        for (Object e : elements) {
            ids.add(new Identity(e));
            prints.add(fingerprint(e, 1));
        }
        return new java.util.AbstractMap.SimpleImmutableEntry<>(ids, prints);
    }

    /** The old indices deleted and the new indices inserted or changed between two list states. */
    @SuppressWarnings("unchecked")
    static OrderedCollectionChangeSet changes(Object before, Object after) {
        List<Object> oldIds = ((Map.Entry<List<Object>, List<Long>>) before).getKey();
        List<Long> oldPrints = ((Map.Entry<List<Object>, List<Long>>) before).getValue();
        List<Object> newIds = ((Map.Entry<List<Object>, List<Long>>) after).getKey();
        List<Long> newPrints = ((Map.Entry<List<Object>, List<Long>>) after).getValue();
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < oldIds.size(); i++) if (!newIds.contains(oldIds.get(i))) deletions.add(i);
        for (int i = 0; i < newIds.size(); i++) {
            int was = oldIds.indexOf(newIds.get(i));
            if (was < 0) insertions.add(i);
            else if (!oldPrints.get(was).equals(newPrints.get(i))) changes.add(i);
        }
        return new OrderedCollectionChangeSet(ints(deletions), ints(insertions), ints(changes), OrderedCollectionChangeSet.State.UPDATE);
    }

    private static int[] ints(List<Integer> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    /**
     * Watches an ordered collection for listener (a RealmChangeListener, or with withChanges an
     * OrderedRealmCollectionChangeListener), which is told with collection as its argument.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void watchList(Object collection, java.util.function.Supplier<List<?>> elements, Object listener, boolean withChanges) {
        Watch w = new Watch(collection, listener) {
            @Override
            Object state() {
                return listState(elements.get());
            }

            @Override
            void deliver(Object before, Object after) {
                if (withChanges) ((OrderedRealmCollectionChangeListener) listener).onChange(collection, changes(before, after));
                else ((RealmChangeListener) listener).onChange(collection);
            }
        };
        w.last = w.state();
        watch(w);
    }

    /** Compares by reference, so that stored objects are told apart whatever their equals() says. */
    private static final class Identity {
        final Object ref;

        Identity(Object ref) {
            this.ref = ref;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Identity && ((Identity) o).ref == ref;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(ref);
        }
    }

    void watch(Watch w) {
        watches.add(w);
    }

    void unwatch(Object target, Object listener) {
        for (Watch w : watches) {
            if (w.target == target && (listener == null || w.listener.equals(listener))) watches.remove(w);
        }
    }

    /** Called after a commit: bumps the version and tells each watcher whose target changed. */
    void committed() {
        version++;
        for (Watch w : watches) w.check(this);
    }

    /** One registered change listener with the state it last saw. */
    abstract static class Watch {
        final Object target;
        final Object listener;
        final Handler handler;
        Object last;

        Watch(Object target, Object listener) {
            this.target = target;
            this.listener = listener;
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }

        /** The state of the target now; a change listener is told when it differs from the last one. */
        abstract Object state();

        abstract void deliver(Object before, Object after);

        void check(RealmStore store) {
            Object before = last;
            Object after = state();
            if (after.equals(before)) return;
            last = after;
            Runnable r = () -> {
                if (store.watches.contains(this)) deliver(before, after);
            };
            if (handler == null || handler.getLooper() == Looper.myLooper()) r.run();
            else handler.post(r);
        }
    }
}
