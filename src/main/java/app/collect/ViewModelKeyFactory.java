package app.collect;

/**
 * Makes a map of one view model class and its provider.
 */
public final class ViewModelKeyFactory {
    private ViewModelKeyFactory() {
    }

    public static collect.InjectorMap create(Class<?> key, javax.inject.Provider<?> value) {
        return collect.InjectorMap.of(new collect.InjectorMap(1), key, value);
    }
}
