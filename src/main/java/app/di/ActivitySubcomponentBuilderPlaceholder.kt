package app.di

import app.inject.SubcomponentBuilder
import app.modules.ActivityModule
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.feature.settings.ThemeIntroActivity
import com.soltetix.chating.mi.text.sms.feature.settings.ThemeIntroPresenter
import phone.PhoneNumberUtils
import prefs.Preferences
import util.ColorScheme

/**
 * Placeholder: the smallest ActivitySubcomponentBuilder while its own file (ActivitySubcomponentBuilder.java,
 * which names the twelve activity injectors and so every screen's view models and adapters) is left
 * out of the build. switchId picks the activity as there: the injectors already in the build (0
 * Bookmark, 1 Compose, 2 ComposeBookmark, 4 Conversation, 5 Gallery, 6 Main, 7 NotificationPrefs,
 * 8 PrivateChat, 10 Scheduled, 11 SecurityQuestion) are built as there; for the others (and ThemeIntroActivity, 12, which the
 * real builder does not name) the injector fills the fields every screen's base reads (colours,
 * repositories, phone numbers, prefs). Delete this file when the real
 * builder comes into the build.
 */
class ActivitySubcomponentBuilder(@JvmField val parent: AppComponent, @JvmField var switchId: Int) : SubcomponentBuilder() {

    @JvmField
    var module: Any? = null

    @JvmField
    var activity: BaseActivity? = null

    override fun setActivity(activity: Any?) {
        this.activity = activity as BaseActivity
    }

    override fun build(): d5.b_2 {
        checkNotNull(activity) { "activity must be set" }
        when (switchId) {
            0 -> {
                if (module == null) module = com.google.gson.internal.e_2(26)
                return BookmarkActivityInjector(parent, this)
            }
            1 -> {
                if (module == null) module = ComposeActivityModule()
                return ComposeActivityInjector(parent, this)
            }
            2 -> return ComposeBookmarkActivityInjector(parent, this)
            3 -> {
                if (module == null) module = com.google.gson.internal.e_2(28)
                return ContactsActivityInjector(parent, this)
            }
            4 -> {
                if (module == null) module = ActivityModule(7)
                return ConversationActivityMembers(parent, this)
            }
            5 -> {
                if (module == null) module = ActivityModule(0)
                return GalleryActivityMembers(parent, this)
            }
            6 -> {
                if (module == null) module = ActivityModule(3)
                return MainActivityMembers(parent, this)
            }
            7 -> {
                if (module == null) module = ActivityModule(5)
                return NotificationPrefsActivityMembers(parent, this)
            }
            8 -> {
                if (module == null) module = ActivityModule(8)
                return PrivateChatActivityMembers(parent, this)
            }
            10 -> {
                if (module == null) module = ActivityModule(10)
                return ScheduledActivityInjector(parent, this)
            }
            11 -> {
                if (module == null) module = ActivityModule(3)
                return SecurityQuestionActivityInjector(parent, this)
            }
        }
        return d5.b_2 { target ->
            val screen = target as BaseActivity
            screen.colors = parent.colorsProvider.get() as ColorScheme
            screen.conversationRepo = parent.getConversationRepository()
            screen.messageRepo = parent.getMessageRepository()
            screen.phoneNumberUtils = parent.phoneNumberUtilsProvider.get() as PhoneNumberUtils
            screen.prefs = parent.prefsProvider.get() as Preferences
            if (screen is ThemeIntroActivity) {
                screen.nightModeManager = parent.nightModeManagerProvider.get()
                screen.presenter = ThemeIntroPresenter().also { it.prefs = screen.prefs }
            }
        }
    }
}
