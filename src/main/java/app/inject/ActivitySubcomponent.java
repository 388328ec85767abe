package app.inject;

import dagger.android.AndroidInjector;

/**
 * Fills the injected fields of one activity.
 */
public interface ActivitySubcomponent extends AndroidInjector {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
