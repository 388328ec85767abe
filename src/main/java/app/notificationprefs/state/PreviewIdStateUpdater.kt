/*
 * Copies the old notification state and writes ids[previewId] into the summary that i selects: 0
 * the preview summary (also saving previewId), 1 action1, 2 action2, others action3. previewId
 * must be non-null and a valid index into ids.
 */
package app.notificationprefs.state

class PreviewIdStateUpdater(val i: Int, val previewId: Int?, val ids: Array<String>)
  : Function1<Any?, NotificationPrefsState> {
  fun applyPreview(oldState: NotificationPrefsState): NotificationPrefsState = when (i) {
    0 -> oldState.copy(previewSummary = ids[previewId!!], previewId = previewId!!)
    1 -> oldState.copy(action1Summary = ids[previewId!!])
    2 -> oldState.copy(action2Summary = ids[previewId!!])
    else -> oldState.copy(action3Summary = ids[previewId!!])
  }

  override fun invoke(p1: Any?): NotificationPrefsState = applyPreview(p1 as NotificationPrefsState)
}
