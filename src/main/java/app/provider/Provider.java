package app.provider;

/**
 * Another name of the graph's provider type ({@link javax.inject.Provider}).
 */
public interface Provider<T> extends dagger.internal.Factory<T> {
}
