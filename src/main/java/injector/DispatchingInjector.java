package injector;

import collect.InjectorMap;
import dagger.android.AndroidInjector;

/**
 * Injects an object through the injector builder that the map holds for the object's class.
 */
public final class DispatchingInjector implements AndroidInjector {
    public final InjectorMap injectorFactories;

    public DispatchingInjector(InjectorMap injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    /**
     * Returns false, and injects nothing, when the map has no builder for the object's class.
     */
    public boolean maybeInject(Object instance) {
        javax.inject.Provider<?> provider = injectorFactories.get(instance.getClass());
        if (provider == null) {
            return false;
        }
        AndroidInjector.Builder builder = (AndroidInjector.Builder) provider.get();
        builder.seedInstance(instance);
        builder.build().inject(instance);
        return true;
    }

    @Override
    public void inject(Object instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
    }
}
