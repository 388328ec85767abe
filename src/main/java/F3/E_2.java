package F3;

/**
 * An {@link collect.InjectorMap} made by {@link r_2#a}.
 */
public final class E_2 extends collect.InjectorMap {
    public E_2() {
        super(1);
    }
}
