package d5;

/**
 * Fills the injected fields of one object.
 */
public interface b_2 {
    void a(Object instance);
}
