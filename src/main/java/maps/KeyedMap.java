package maps;

/**
 * Makes a map of one class and its provider.
 */
public final class KeyedMap {
    private KeyedMap() {
    }

    public static SingleKeyMap of(Class<?> key, s5.a_2<?> value) {
        return collect.InjectorMap.of(new SingleKeyMap(), key, value);
    }
}
