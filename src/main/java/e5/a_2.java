package e5;

/**
 * Wraps a provider so that it builds its value once (another name of
 * {@link scope.SingletonProvider#of}).
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> s5.a_2<T> a(s5.a_2<T> delegate) {
        return scope.SingletonProvider.of(delegate);
    }
}
