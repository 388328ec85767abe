package app.privatechat.state

class ShowStateUpdater(val showState : Boolean ) : Function1<Any?, ConversationState>{
  /**
   * Returns a copy with only the show flag changed.
   */
  override fun invoke(p1: Any?): ConversationState =
    (p1 as ConversationState ).copy(show = showState)
}
