package app.notificationprefs.state

import app.modules.ActivityModule
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity

/** NotificationPrefsActivity's module: kind 1 the thread its intent opens ("threadId"), else the view model the provider builds. */
class NotificationPrefsViewModelFactory(val module: ActivityModule?, val provider: javax.inject.Provider<*>, val kind: Int) : dagger.internal.Factory<Any> {
    override fun get(): Any = if (kind == 1) (provider.get() as NotificationPrefsActivity).intent.getLongExtra("threadId", 0L) else provider.get()!!
}
