package e5;

/**
 * A provider that always returns the one instance it was created with.
 */
public final class c_2<T> implements dagger.internal.Factory<T> {
    private final T instance;

    private c_2(T instance) {
        this.instance = instance;
    }

    public static <T> c_2<T> a(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new c_2<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
