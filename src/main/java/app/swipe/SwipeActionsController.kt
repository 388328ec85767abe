package app.swipe

import prefs.Preferences

/** The conversation list's two swipe directions. */
enum class SwipeAction { RIGHT, LEFT }

/** The swipe-actions setting: each direction's action is a preference (DispatchLambda kind 24). */
class SwipeActionsController(@JvmField val prefs: Preferences)
