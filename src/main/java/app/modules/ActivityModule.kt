package app.modules

/** An injected activity's module; kind tells the activities apart (ActivitySubcomponentBuilder). */
class ActivityModule(@JvmField val kind: Int)
