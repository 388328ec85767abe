package s5;

/**
 * A source of values of type T: the provider every graph node of the application implements.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
