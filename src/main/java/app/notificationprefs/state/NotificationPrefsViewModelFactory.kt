package app.notificationprefs.state

import app.modules.ActivityModule
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity

/** NotificationPrefsActivity's module: kind 1 the thread its intent opens ("threadId"), else the view model the provider builds. */
class NotificationPrefsViewModelFactory(val module: ActivityModule?, val provider: s5.a_2<*>, val kind: Int) : e5.b_2<Any> {
    override fun get(): Any = if (kind == 1) (provider.get() as NotificationPrefsActivity).intent.getLongExtra("threadId", 0L) else provider.get()!!
}
