package app.common

/** Holds the dialog a screen shows (DispatchLambda kind 3 dismisses it when showing). */
class DialogHolder {
    @JvmField
    var items: Any? = null
}
