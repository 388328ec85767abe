package inject;

/**
 * Another name of the graph's provider type ({@link s5.a_2}).
 */
public interface InstanceProvider<T> extends Provider<T> {
}
