package scope;

/**
 * Calls the wrapped provider once, on the first get(), and returns that value from then on.
 * The result is typed by the caller, as the graph's fields declare it.
 */
public final class SingletonProvider<T> implements dagger.internal.Factory<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<?> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(javax.inject.Provider<?> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <T> javax.inject.Provider<T> of(javax.inject.Provider<? super T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof SingletonProvider) {
            return (javax.inject.Provider<T>) delegate;
        }
        return new SingletonProvider<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
