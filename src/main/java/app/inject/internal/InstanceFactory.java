package app.inject.internal;

/**
 * Another name of {@link dagger.internal.InstanceFactory}: a provider of one fixed instance.
 */
public final class InstanceFactory<T> implements app.provider.Provider<T> {
    private final dagger.internal.Factory<T> delegate;

    private InstanceFactory(dagger.internal.Factory<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.create(instance));
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
