package maps;

/**
 * Makes a map of one class and its provider.
 */
public final class KeyedMap {
    private KeyedMap() {
    }

    public static SingleKeyMap of(Class<?> key, javax.inject.Provider<?> value) {
        return collect.InjectorMap.of(new SingleKeyMap(), key, value);
    }
}
