package app.inject;

/**
 * Fills the injected fields of one activity.
 */
public interface ActivitySubcomponent extends d5.b_2 {
    void injectMembers(Object instance);

    @Override
    default void a(Object instance) {
        injectMembers(instance);
    }
}
