package inbox

import android.app.Activity
import home.ScheduleAlias

/**
 * ConversationActivity's filters (the same as the main screen's: resumed, paused, the default-SMS
 * check) and the end of its add action: the picker closes with RESULT_OK, so the private list reloads.
 */
object FallbackService {
    val resumedFilter = ScheduleAlias.RESUMED_FILTER
    val changedFilter = ScheduleAlias.DEFAULT_SMS_FILTER
    val resumedSyncFilter = ScheduleAlias.PAUSED_FILTER
    val resultConsumer: (Any?) -> Any? = { (it as Activity).run { setResult(Activity.RESULT_OK); finish() } }
}
