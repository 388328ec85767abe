package di

import app.di.ActivitySubcomponentBuilder
import app.di.AppComponent
import app.di.SwitchingProvider

/**
 * Returns a new injector builder for the activity or receiver that code stands for (the order of
 * MyApplication's map). ActivitySubcomponentBuilder serves the screens with view models,
 * SwitchingProvider the rest; IntroActivity has nothing to inject.
 */
class SubcomponentProvider(private val component: AppComponent, private val code: Int) : e5.b_2<d5.a_2> {

    override fun get(): d5.a_2 = when (code) {
        0 -> ActivitySubcomponentBuilder(component, 5) // GalleryActivity
        1 -> ActivitySubcomponentBuilder(component, 7) // NotificationPrefsActivity
        2 -> ActivitySubcomponentBuilder(component, 9) // QkReplyActivity
        3 -> ActivitySubcomponentBuilder(component, 10) // ScheduledActivity
        4 -> SwitchingProvider(component, 22) // SettingsActivity
        5 -> SwitchingProvider(component, 3) // BlockingActivity
        6 -> ActivitySubcomponentBuilder(component, 0) // BookmarkActivity
        7 -> NoInjection() // IntroActivity
        8 -> ActivitySubcomponentBuilder(component, 2) // ComposeBookmarkActivity
        9 -> SwitchingProvider(component, 2) // BlockThreadReceiver
        10 -> ActivitySubcomponentBuilder(component, 6) // MainActivity
        21 -> ActivitySubcomponentBuilder(component, 8) // PrivateChatActivity
        // Boot, DefaultSmsChanged, DeleteMessages, MarkArchived, MarkRead, MarkSeen, MmsReceived,
        // Mms, MmsSent, MmsUpdated receivers; then NightMode, RemoteMessaging, SendScheduledMessage,
        // SmsDelivered, SmsProviderChanged, Sms, SmsSent receivers and WidgetProvider.
        in 11..20 -> SwitchingProvider(component, intArrayOf(4, 6, 7, 9, 10, 11, 12, 13, 14, 15)[code - 11])
        else -> SwitchingProvider(component, intArrayOf(16, 18, 20, 23, 24, 25, 26, 28)[code - 22])
    }

    /** The builder of an object that has no injected fields. */
    class NoInjection : d5.a_2() {
        override fun b(instance: Any) = Unit

        override fun a() = d5.b_2 { }
    }
}
