/*
 * Click listener for one star in a five-star rating row. starCount picks how many stars to fill: 0
 * fills only star1, 1 fills two, and so on; the stars after that are set to empty. It also stores
 * a rating bucket in the shared rateCount. RatingSubmitListener reads that IntRef, where 1 leads
 * to a thank-you toast and 2 to an in-app review request. Every image tint is cleared so the
 * drawables show their own colours.
 */
package app.conversation

import android.view.View
import android.widget.ImageView
import com.soltetix.chating.mi.text.sms.R
import kotlin.jvm.internal.Ref

class RatingStarClickListener(
    val rateCount: Ref.IntRef,
    val star1: ImageView,
    val star2: ImageView?,
    val star3: ImageView?,
    val star4: ImageView?,
    val star5: ImageView?,
    val starCount: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any starCount outside 0..3, negatives included, is treated as five stars.
        when (starCount) {
            0 -> {
                // Ratings of one to four stars all store bucket 1; only the five-star branch below
                // stores 2.
                rateCount.element = 1
                star1.setImageResource(R.drawable.rating_star)
                // This branch dereferences every optional star with !!, so all four must be
                // non-null.
                star2!!.setImageResource(R.drawable.rating_empty)
                star3!!.setImageResource(R.drawable.rating_empty)
                star4!!.setImageResource(R.drawable.rating_empty)
                star5!!.setImageResource(R.drawable.rating_empty)
                star1.imageTintList = null
                star2.imageTintList = null
                star3.imageTintList = null
                star4.imageTintList = null
                star5.imageTintList = null
            }
            1 -> {
                rateCount.element = 1
                star1.setImageResource(R.drawable.rating_star)
                star2!!.setImageResource(R.drawable.rating_star)
                // From here the safe calls let a row without the higher stars still work, but
                // star2 must exist.
                star3?.setImageResource(R.drawable.rating_empty)
                star4?.setImageResource(R.drawable.rating_empty)
                star5?.setImageResource(R.drawable.rating_empty)
                star1.imageTintList = null
                star2.imageTintList = null
                star3?.imageTintList = null
                star4?.imageTintList = null
                star5?.imageTintList = null
            }
            2 -> {
                rateCount.element = 1
                star1.setImageResource(R.drawable.rating_star)
                star2!!.setImageResource(R.drawable.rating_star)
                star3!!.setImageResource(R.drawable.rating_star)
                star4?.setImageResource(R.drawable.rating_empty)
                star5?.setImageResource(R.drawable.rating_empty)
                star1.imageTintList = null
                star2.imageTintList = null
                star3.imageTintList = null
                star4?.imageTintList = null
                star5?.imageTintList = null
            }
            // Example: tapping the fourth star (starCount 3) fills stars one to four, empties
            // star5 if present, and leaves rateCount at 1.
            3 -> {
                rateCount.element = 1
                star1.setImageResource(R.drawable.rating_star)
                star2!!.setImageResource(R.drawable.rating_star)
                star3!!.setImageResource(R.drawable.rating_star)
                star4!!.setImageResource(R.drawable.rating_star)
                star5?.setImageResource(R.drawable.rating_empty)
                star1.imageTintList = null
                star2.imageTintList = null
                star3.imageTintList = null
                star4.imageTintList = null
                star5?.imageTintList = null
            }
            else -> {
                // Only this branch yields 2, so only a five-star tap leads to the review flow on
                // submit.
                rateCount.element = 2
                star1.setImageResource(R.drawable.rating_star)
                star2!!.setImageResource(R.drawable.rating_star)
                star3!!.setImageResource(R.drawable.rating_star)
                star4!!.setImageResource(R.drawable.rating_star)
                star5!!.setImageResource(R.drawable.rating_star)
                star1.imageTintList = null
                star2.imageTintList = null
                star3.imageTintList = null
                star4.imageTintList = null
                star5.imageTintList = null
            }
        }
    }
}
