package injector;

import collect.InjectorMap;

/**
 * Injects an object through the injector builder that the map holds for the object's class.
 */
public final class DispatchingInjector implements d5.b_2 {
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
        d5.a_2 builder = (d5.a_2) provider.get();
        builder.b(instance);
        builder.a().a(instance);
        return true;
    }

    @Override
    public void a(Object instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
    }
}
