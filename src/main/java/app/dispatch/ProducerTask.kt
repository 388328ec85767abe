package app.dispatch

import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity

/** A value a screen makes on first use; kind 4: the bookmark list's taps, 6: the gallery's view-model factory. */
class ProducerTask(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (target as BookmarkActivity).messageAdapter.clicks
        else -> (target as GalleryActivity).viewModelFactory
    }
}
