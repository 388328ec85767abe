package app.paging

import androidx.viewpager2.widget.ViewPager2
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity

/** Kind 3: the gallery's page changes update its date label and current part. */
class GalleryPageCallback(private val activity: GalleryActivity, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.updateDateLabel(position)
    }
}
