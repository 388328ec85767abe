package F3;

/**
 * Makes a map of one class and its provider.
 */
public final class r_2 {
    private r_2() {
    }

    public static E_2 a(Class<?> key, javax.inject.Provider<?> value) {
        return collect.InjectorMap.of(new E_2(), key, value);
    }
}
