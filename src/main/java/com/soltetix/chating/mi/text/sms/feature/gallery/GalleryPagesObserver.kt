package com.soltetix.chating.mi.text.sms.feature.gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.soltetix.chating.mi.text.sms.R

/**
 * Kind 3: when the gallery's pages first hold the part that was tapped (extra "partId"), the pager
 * moves to it; the label follows the page shown.
 */
class GalleryPagesObserver(private val activity: GalleryActivity, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val partId = activity.intent.getLongExtra("partId", 0L)
        val index = (0 until activity.pagerAdapter.itemCount).indexOfFirst { activity.pagerAdapter.getItem(it)?.id == partId }
        if (index >= 0) {
            pager.setCurrentItem(index, false)
            activity.pagerAdapter.unregisterAdapterDataObserver(this)
        }
        activity.updateDateLabel(pager.currentItem)
    }
}
