package collect;

import java.util.LinkedHashMap;

/**
 * Maps a class to the provider that serves it: activity, receiver and service classes to their
 * injector builders, view model classes to their view model providers.
 */
public class InjectorMap extends LinkedHashMap<Class<?>, s5.a_2<?>> {

    public InjectorMap(int expectedSize) {
        super(Math.max(4, expectedSize * 4 / 3 + 1));
    }

    /**
     * Builds the map from size keys and values that alternate in entries, starting with a key.
     * The last argument is not used.
     */
    public static InjectorMap create(int size, Object[] entries, Object unused) {
        InjectorMap map = new InjectorMap(size);
        for (int i = 0; i < size; i++) {
            map.put((Class<?>) entries[2 * i], (s5.a_2<?>) entries[2 * i + 1]);
        }
        return map;
    }

    /**
     * A map of one entry.
     */
    public static <M extends InjectorMap> M of(M map, Class<?> key, s5.a_2<?> value) {
        map.put(key, value);
        return map;
    }
}
