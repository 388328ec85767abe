package blocking

import prefs.Preferences

/**
 * Builds, on each get(), the graph node that code stands for from five dependencies: 0 the
 * blocking manager over the four blocking clients, 1 the contact mapper (the contacts reader, the
 * second dependency).
 */
class FiveDependencyProvider(
    private val first: javax.inject.Provider<*>,
    private val second: javax.inject.Provider<*>,
    private val third: javax.inject.Provider<*>,
    private val fourth: javax.inject.Provider<*>,
    private val fifth: javax.inject.Provider<*>,
    private val code: Int
) : dagger.internal.Factory<Any> {

    override fun get(): Any = when (code) {
        0 -> BlockingManager(first.get() as Preferences, second.get() as CallBlockerBlockingClient,
            third.get() as CallControlBlockingClient, fourth.get() as BlockingClient, fifth.get() as ShouldIAnswerBlockingClient)
        1 -> second.get() as contacts.ContactMapper
        else -> throw IllegalArgumentException("No graph node for code $code")
    }
}
