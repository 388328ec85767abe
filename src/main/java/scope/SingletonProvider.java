package scope;

/**
 * Calls the wrapped provider once, on the first get(), and returns that value from then on.
 * The result is typed by the caller, as the graph's fields declare it.
 */
public final class SingletonProvider<T> implements e5.b_2<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile s5.a_2<?> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(s5.a_2<?> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <T> s5.a_2<T> of(s5.a_2<? super T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof SingletonProvider) {
            return (s5.a_2<T>) delegate;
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
