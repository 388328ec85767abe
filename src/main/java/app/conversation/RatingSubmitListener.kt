/*
 * Submit handler for the rating dialog that acts on the bucket the star listener left in
 * rateCount. Bucket 2 saves the rating flags in two preference files and asks Google Play for an
 * in-app review. Bucket 1 saves the same flags and shows a thank-you toast. Any other value writes
 * nothing. For both saved buckets a showing dialog is dismissed, and the native ad container's
 * visibility then follows mainActivity.rateDisabled. Every click ends by setting a cancel listener
 * on the dialog.
 */
package app.conversation

import android.content.SharedPreferences
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import dialogs.ViewDialog as RatingDialog
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import kotlin.jvm.internal.Ref

class RatingSubmitListener(
    val rateCount: Ref.IntRef,
    val editor: SharedPreferences.Editor,
    val mainActivity: MainActivity,
    val rateDialog: RatingDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        val count = rateCount.element

        if (count == 2) {
            editor.putBoolean("Rate", true)
            editor.apply()
            editor.commit()

            val context = mainActivity.applicationContext ?: mainActivity
            val reviewManager = ReviewManagerFactory.create(context)
            // The review info is fetched asynchronously, and the flow launches only if that
            // request succeeds; a failure is silently ignored.
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) reviewManager.launchReviewFlow(mainActivity, task.result)
            }

            // "RateAllow" lives in a separate file from the "Rate" flag.
            val sharedPref = mainActivity.getSharedPreferences("RatingApps", Context.MODE_PRIVATE)
            val editor2 = sharedPref.edit()

            editor2.putBoolean("RateAllow", true)
            editor2.apply()
            editor2.commit()

            // Ad visibility changes only when this click is what dismisses the dialog.
            if (rateDialog.isShowing) {
                rateDialog.dismiss()

                if (!mainActivity.rateDisabled) {
                    mainActivity.findViewById<RelativeLayout>(R.id.relative_ads_viewsNative)
                        .setVisibility(View.VISIBLE)
                } else {
                    mainActivity.findViewById<RelativeLayout>(R.id.relative_ads_viewsNative).setVisibility(View.GONE)
                }
            }
        } else if (count == 1) {
            editor.putBoolean("Rate", true)
            editor.apply()
            editor.commit()

            val sharedPref = mainActivity.getSharedPreferences("RatingApps", Context.MODE_PRIVATE)
            val editor2 = sharedPref.edit()

            editor2.putBoolean("RateAllow", true)
            editor2.apply()
            editor2.commit()

            if (rateDialog.isShowing) {
                rateDialog.dismiss()

                if (!mainActivity.rateDisabled) {
                    mainActivity.findViewById<RelativeLayout>(R.id.relative_ads_viewsNative)
                        .setVisibility(View.VISIBLE)
                } else {
                    mainActivity.findViewById<RelativeLayout>(R.id.relative_ads_viewsNative).setVisibility(View.GONE)
                }
            }

            Toast.makeText(mainActivity, "Thanks for FeedBack", Toast.LENGTH_SHORT).show()
        }

        // This runs for every bucket, including values that wrote nothing above.
        rateDialog.setOnCancelListener(CancelListener(mainActivity, 1))
    }
}
