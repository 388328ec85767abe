package maps;

/**
 * An {@link collect.InjectorMap} of one entry, made by {@link KeyedMap#of}.
 */
public final class SingleKeyMap extends collect.InjectorMap {
    public SingleKeyMap() {
        super(1);
    }
}
