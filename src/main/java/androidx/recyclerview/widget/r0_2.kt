package androidx.recyclerview.widget

import androidx.viewpager2.widget.ViewPager2
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity

/** Kind 3: when the gallery's pages change, the label follows the page shown. */
class r0_2(private val activity: GalleryActivity, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        activity.updateDateLabel(activity.findViewById<ViewPager2>(R.id.pager).currentItem)
    }
}
