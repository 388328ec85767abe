package gallery

import android.content.Context
import app.messages.ui.StateViewModel
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.interactor.SaveImage
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository

/**
 * The gallery opened at one MMS part: the media parts of that part's conversation, titled with the
 * conversation.
 */
class GalleryViewModel(
    conversationRepo: ConversationRepository,
    partId: Long,
    val context: Context,
    val messageRepo: MessageRepository,
    val navigator: ActivityNavigator,
    val partInteractor: SaveImage,
    val permissions: PermissionManager
) : StateViewModel(GalleryState()) {

    init {
        MessagePartFunction(messageRepo)(partId)?.let { message ->
            val threadId = GalleryPredicate.THREAD_ID(message) as Long
            newState { copy(items = messageRepo.getPartsForConversation(threadId), title = conversationRepo.getConversation(threadId)?.title) }
        }
    }

    /** Reduces the state with the block, as the gallery's actions write it. */
    @JvmName("newGalleryState")
    fun newState(reducer: GalleryState.() -> GalleryState) {
        val function: Function1<Any?, Any?> = { state -> (state as GalleryState).reducer() }
        newState(function)
    }
}
