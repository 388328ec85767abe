/*
 * Each put writes into one InjectorMap sized at construction. build returns that same map, so
 * later puts still change it.
 */
package collect;

/**
 * Collects class-to-provider entries for an {@link InjectorMap}.
 */
public final class InjectorMapBuilder {
    private final InjectorMap map;

    public InjectorMapBuilder(int expectedSize) {
        map = new InjectorMap(expectedSize);
    }

    public InjectorMapBuilder put(Class<?> key, javax.inject.Provider<?> value) {
        map.put(key, value);
        return this;
    }

    public InjectorMap build() {
        return map;
    }
}
