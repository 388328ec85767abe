package injector

/**
 * Implemented by the application: it holds the injector of its services.
 */
interface HasServiceInjector {
    val serviceInjector: DispatchingInjector
}
