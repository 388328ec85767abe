package scope

/** The value the main screen's actions return when they have nothing to give (their Unit). */
object AppScope
