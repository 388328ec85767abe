package di

import dagger.android.AndroidInjector
import app.di.ActivitySubcomponentBuilder
import app.di.AppComponent
import app.di.SwitchingProvider

/**
 * Gives, on each get(), a new injector builder for the rest of MyApplication's maps (codes 0-10).
 */
class ExtraSubcomponentProvider(private val component: AppComponent, private val code: Int) : dagger.internal.Factory<AndroidInjector.Builder<*>> {

    override fun get(): AndroidInjector.Builder<*> = when (code) {
        0 -> SwitchingProvider(component, 21) // SendSmsReceiver
        1 -> SwitchingProvider(component, 0) // AutoDeleteService
        2 -> ActivitySubcomponentBuilder(component, 4) // ConversationActivity
        3 -> SwitchingProvider(component, 8) // HeadlessSmsSendService
        4 -> SwitchingProvider(component, 19) // RestoreBackupService
        5 -> SwitchingProvider(component, 17) // PrivateChatSettingActivity
        6 -> ActivitySubcomponentBuilder(component, 11) // SecurityQuestionActivity
        7 -> SwitchingProvider(component, 1) // BackupActivity
        8 -> ActivitySubcomponentBuilder(component, 1) // ComposeActivity
        9 -> ActivitySubcomponentBuilder(component, 3) // ContactsActivity
        10 -> SwitchingProvider(component, 5) // ConversationInfoActivity
        else -> throw IllegalArgumentException("No injector for code $code")
    }
}
