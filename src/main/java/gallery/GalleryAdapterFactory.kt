package gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.soltetix.chating.mi.text.sms.databinding.GalleryImagePageBinding
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.A0_2

/**
 * The gallery's pages, one per media part: images in a PhotoView (gallery_image_page). A tap on a
 * page emits on events.
 */
class GalleryAdapterFactory(private val context: Context) : A0_2<MmsPart, GalleryAdapterFactory.Page>(null, true) {

    class Page(val binding: GalleryImagePageBinding) : RecyclerView.ViewHolder(binding.root)

    val events: Subject<Unit> = PublishSubject.create()

    /** The video pages' players, released with the screen. */
    val exoPlayers = mutableSetOf<SimpleExoPlayer?>()

    /** The part on that page; null where there is none (ViewPager2 reports page 0 of an empty list). */
    override fun getItem(index: Int): MmsPart? = if (index in 0 until itemCount) super.getItem(index) else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val page = Page(GalleryImagePageBinding.inflate(LayoutInflater.from(context), parent, false))
        page.binding.image.setOnClickListener { events.onNext(Unit) }
        return page
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val part = getItem(position) ?: return
        holder.binding.image.setImageURI(part.getUri())
    }
}
