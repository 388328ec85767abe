package d5;

/**
 * Builds the injector for one object: b() takes the object, a() returns the injector for it.
 */
public abstract class a_2 {
    public abstract void b(Object instance);

    public abstract b_2 a();
}
