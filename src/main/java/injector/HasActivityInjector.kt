package injector

/**
 * Implemented by the application: it holds the injector of its activitys.
 */
interface HasActivityInjector {
    val activityInjector: DispatchingInjector
}
