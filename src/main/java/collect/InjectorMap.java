package collect;

import java.util.LinkedHashMap;

/**
 * Maps a class to the provider that serves it: activity, receiver and service classes to their
 * injector builders, view model classes to their view model providers.
 */
public class InjectorMap extends LinkedHashMap<Class<?>, javax.inject.Provider<?>> {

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
            map.put((Class<?>) entries[2 * i], (javax.inject.Provider<?>) entries[2 * i + 1]);
        }
        return map;
    }

    /**
     * A map of one entry.
     */
    public static <M extends InjectorMap> M of(M map, Class<?> key, javax.inject.Provider<?> value) {
        map.put(key, value);
        return map;
    }
}
