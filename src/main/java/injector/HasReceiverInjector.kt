package injector

/**
 * Implemented by the application: it holds the injector of its receivers.
 */
interface HasReceiverInjector {
    val receiverInjector: DispatchingInjector
}
