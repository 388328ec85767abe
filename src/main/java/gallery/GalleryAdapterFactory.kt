package gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import com.soltetix.chating.mi.text.sms.databinding.GalleryImagePageBinding
import com.soltetix.chating.mi.text.sms.databinding.GalleryVideoPageBinding
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.RealmRecyclerViewAdapter

/**
 * The gallery's pages, one per media part: images in a PhotoView (gallery_image_page), videos in a
 * player (gallery_video_page). A tap on an image page emits on events.
 */
class GalleryAdapterFactory(private val context: Context) : RealmRecyclerViewAdapter<MmsPart, GalleryAdapterFactory.Page>(null, true) {

    class Page(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    val events: Subject<Unit> = PublishSubject.create()

    /** The video pages' players, released with the screen. */
    val exoPlayers = mutableSetOf<SimpleExoPlayer?>()

    /** The part on that page; null where there is none (ViewPager2 reports page 0 of an empty list). */
    override fun getItem(index: Int): MmsPart? = if (index in 0 until itemCount) super.getItem(index) else null

    override fun getItemViewType(position: Int) = if (getItem(position)?.isVideo() == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        if (viewType == 1) {
            val binding = GalleryVideoPageBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.videoPlayer.player = SimpleExoPlayer.Builder(context).build().also { exoPlayers.add(it) }
            return Page(binding)
        }
        val binding = GalleryImagePageBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.image.setOnClickListener { events.onNext(Unit) }
        return Page(binding)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val part = getItem(position) ?: return
        when (val binding = holder.binding) {
            is GalleryImagePageBinding -> binding.image.setImageURI(part.getUri())
            is GalleryVideoPageBinding -> binding.videoPlayer.player?.apply {
                setMediaItem(MediaItem.fromUri(part.getUri()))
                prepare()
            }
        }
    }
}
