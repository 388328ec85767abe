/*
 * Returns a copy of the MainState with showRating set to the stored flag.
 */
package app.privatechat.state

import app.conversation.MainState
import app.conversation.copy

class ShowStateUpdater(val showState : Boolean ) : Function1<Any?, MainState>{
  override fun invoke(p1: Any?): MainState =
    (p1 as MainState).copy(showRating = showState)
}
