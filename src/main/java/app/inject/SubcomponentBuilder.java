package app.inject;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of one activity: setActivity() takes the activity, build() returns the
 * injector for it.
 */
public abstract class SubcomponentBuilder extends AndroidInjector.Builder {
    public abstract void setActivity(Object activity);

    @Override
    public final void seedInstance(Object instance) {
        setActivity(instance);
    }
}
