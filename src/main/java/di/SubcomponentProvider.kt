package di

import dagger.android.AndroidInjector
import app.di.ActivitySubcomponentBuilder
import app.di.AppComponent
import app.di.SwitchingProvider

/**
 * Gives, on each get(), a new injector builder for the activity or receiver that code names in
 * MyApplication's maps: ActivitySubcomponentBuilder ids for the activities it injects,
 * SwitchingProvider ids for the rest.
 */
class SubcomponentProvider(private val component: AppComponent, private val code: Int) : dagger.internal.Factory<AndroidInjector.Builder<*>> {

    override fun get(): AndroidInjector.Builder<*> = when (code) {
        0 -> ActivitySubcomponentBuilder(component, 5) // GalleryActivity
        1 -> ActivitySubcomponentBuilder(component, 7) // NotificationPrefsActivity
        2 -> ActivitySubcomponentBuilder(component, 9) // QkReplyActivity
        3 -> ActivitySubcomponentBuilder(component, 10) // ScheduledActivity
        4 -> SwitchingProvider(component, 22) // SettingsActivity
        5 -> SwitchingProvider(component, 3) // BlockingActivity
        6 -> ActivitySubcomponentBuilder(component, 0) // BookmarkActivity
        7 -> SwitchingProvider(component, 27) // IntroActivity
        8 -> ActivitySubcomponentBuilder(component, 2) // ComposeBookmarkActivity
        9 -> SwitchingProvider(component, 2) // BlockThreadReceiver
        10 -> ActivitySubcomponentBuilder(component, 6) // MainActivity
        // Boot, DefaultSmsChanged, DeleteMessages, MarkArchived, MarkRead, MarkSeen, MmsReceived,
        // MmsReceiver, MmsSent, MmsUpdated
        in 11..20 -> SwitchingProvider(component, intArrayOf(4, 6, 7, 9, 10, 11, 12, 13, 14, 15)[code - 11])
        21 -> ActivitySubcomponentBuilder(component, 8) // PrivateChatActivity
        // NightMode, RemoteMessaging, SendScheduledMessage, SmsDelivered, SmsProviderChanged,
        // SmsReceiver, SmsSent, WidgetProvider
        in 22..29 -> SwitchingProvider(component, intArrayOf(16, 18, 20, 23, 24, 25, 26, 28)[code - 22])
        30 -> ActivitySubcomponentBuilder(component, 12) // ThemeIntroActivity
        else -> throw IllegalArgumentException("No injector for code $code")
    }
}
