package inject;

/**
 * Another name of the graph's provider type ({@link javax.inject.Provider}).
 */
public interface InstanceProvider<T> extends Provider<T> {
}
