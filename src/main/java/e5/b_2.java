package e5;

/**
 * A provider that builds its value from other providers; the unscoped node of the graph.
 */
public interface b_2<T> extends provider.Provider<T> {
}
