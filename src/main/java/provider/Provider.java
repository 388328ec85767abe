package provider;

/**
 * Another name of the graph's provider type ({@link s5.a_2}).
 */
public interface Provider<T> extends s5.a_2<T> {
}
