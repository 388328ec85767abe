package inject;

/**
 * Another name of the graph's provider type ({@link javax.inject.Provider}).
 */
public interface Provider<T> extends app.provider.Provider<T> {
}
