package app.inject;

/**
 * Builds the injector of one activity: setActivity() takes the activity, build() returns the
 * injector for it.
 */
public abstract class SubcomponentBuilder extends d5.a_2 {
    public abstract void setActivity(Object activity);

    public abstract d5.b_2 build();

    @Override
    public final void b(Object instance) {
        setActivity(instance);
    }

    @Override
    public final d5.b_2 a() {
        return build();
    }
}
