package blocking

import prefs.Preferences

/**
 * Builds, on each get(), the graph node that code stands for from five dependencies: 0 the
 * blocking manager over the four blocking clients, 1 the contact mapper (the contacts reader, the
 * second dependency).
 */
class FiveDependencyProvider(
    private val first: s5.a_2<*>,
    private val second: s5.a_2<*>,
    private val third: s5.a_2<*>,
    private val fourth: s5.a_2<*>,
    private val fifth: s5.a_2<*>,
    private val code: Int
) : e5.b_2<Any> {

    override fun get(): Any = when (code) {
        0 -> BlockingManager(first.get() as Preferences, second.get() as CallBlockerBlockingClient,
            third.get() as CallControlBlockingClient, fourth.get() as BlockingClient, fifth.get() as ShouldIAnswerBlockingClient)
        1 -> second.get() as contacts.ContactMapper
        else -> throw IllegalArgumentException("No graph node for code $code")
    }
}
