package injection;

/**
 * Another name of {@link Injector}.
 */
public interface TargetInjector extends Injector {
}
