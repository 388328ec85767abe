package app.bookmark.handler

/** Kind 0: the compose state with [value] messages selected (ColorStateUpdater's kind 0). */
class IntegerStateReducer(val kind: Int, val value: Int) : (Any?) -> Any? by ColorStateUpdater(kind, value)
