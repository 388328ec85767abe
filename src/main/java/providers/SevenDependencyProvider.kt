package providers

import android.content.Context
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.interactor.SaveImage
import com.soltetix.chating.mi.text.sms.manager.NotificationManagerImpl
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import gallery.GalleryViewModel
import phone.PhoneNumberUtils
import prefs.Preferences

/**
 * Builds, on each get(), the graph node that code stands for from seven dependencies: 0 the
 * notification manager (context, colours, conversations, prefs, messages, permissions, phone
 * numbers; the colours are not used); 1 the gallery's view model (conversations, part id, context,
 * messages, navigator, SaveImage, permissions).
 */
class SevenDependencyProvider(
    private val first: javax.inject.Provider<*>,
    private val second: javax.inject.Provider<*>,
    private val third: javax.inject.Provider<*>,
    private val fourth: javax.inject.Provider<*>,
    private val fifth: javax.inject.Provider<*>,
    private val sixth: javax.inject.Provider<*>,
    private val seventh: javax.inject.Provider<*>,
    private val code: Int
) : dagger.internal.Factory<Any> {

    override fun get(): Any = when (code) {
        0 -> NotificationManagerImpl(first.get() as Context, third.get() as ConversationRepository, fourth.get() as Preferences,
            fifth.get() as MessageRepository, sixth.get() as PermissionManager, seventh.get() as PhoneNumberUtils)
        1 -> GalleryViewModel(first.get() as ConversationRepository, second.get() as Long, third.get() as Context,
            fourth.get() as MessageRepository, fifth.get() as ActivityNavigator, sixth.get() as SaveImage, seventh.get() as PermissionManager)
        else -> throw IllegalArgumentException("No graph node for code $code")
    }
}
