/*
 * Casts its argument to Int? and passes newState a PreviewIdStateUpdater that carries i, ids and
 * that value.
 */
package app.notificationprefs.state

class IndexStateUpdater(val viewModel: NotificationPrefsViewModel, val ids: Array<String>, val i: Int)
  : Function1<Any?, Unit> {
  fun invoke(it: Int?) {
    viewModel.newState(PreviewIdStateUpdater(i, it, ids))
  }

  override fun invoke(p1: Any?): Unit = invoke(p1 as Int?)
}
