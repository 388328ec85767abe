package injection;

/**
 * Fills the injected fields of the object it is given.
 */
public interface Injector extends d5.b_2 {
    void inject(Object instance);

    @Override
    default void a(Object instance) {
        inject(instance);
    }
}
