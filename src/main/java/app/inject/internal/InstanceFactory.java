package app.inject.internal;

/**
 * Another name of {@link e5.c_2}: a provider of one fixed instance.
 */
public final class InstanceFactory<T> implements app.provider.Provider<T> {
    private final e5.c_2<T> delegate;

    private InstanceFactory(e5.c_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<>(e5.c_2.a(instance));
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
