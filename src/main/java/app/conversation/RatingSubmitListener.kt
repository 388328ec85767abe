package app.conversation

import android.content.SharedPreferences
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import app.dialog.RatingDialog
import app.review.client.ReviewManagerImpl
import app.review.error.ReviewFlowException
import app.review.manager.ReviewFlowManager
import app.review.service.ReviewRunnable
import app.review.task.TaskCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import kotlin.jvm.internal.Ref

class RatingSubmitListener(
    val rateCount: Ref.IntRef,
    val editor: SharedPreferences.Editor,
    val mainActivity: MainActivity,
    val rateDialog: RatingDialog
) : View.OnClickListener {

    /**
     * Count 2 starts the review flow, count 1 only thanks the user, and any other count skips both
     * branches. The cancel listener is set in every case.
     */
    override fun onClick(p0: View?) {
        val count = rateCount.element

        if (count == 2) {
            editor.putBoolean("Rate", true)
            editor.apply()
            editor.commit()

            // Falls back to the activity itself when the application context is null.
            val context = mainActivity.applicationContext ?: mainActivity
            val reviewManager = ReviewFlowManager(ReviewManagerImpl(context))

            // Request the in-app review flow
            val client = reviewManager.client
            val logger = ReviewManagerImpl.logger
            logger.info("requestInAppReview (%s)", client.packageName)
            val task1: Task<Any?>
            val connection = client.connection
            // Without a connection, the task fails immediately but still reaches the same
            // completion listener below.
            if (connection == null) {
                logger.error("Play Store app is either not installed or not the official version")
                task1 = Tasks.forException<Any?>(ReviewFlowException(-1, 1))
            } else {
                val source = TaskCompletionSource<Any?>()
                val request = ReviewRunnable(client, source, source, 2)
                // The source is registered under the lock, so the connection can track it before
                // the request is posted.
                synchronized(connection.lock) {
                    connection.pendingSources.add(source)
                    source.task.addOnCompleteListener(TaskCompleteListener(connection, source, 1))
                }
                synchronized(connection.lock) {
                    // A previous count above zero means an earlier request already incremented it;
                    // this only logs and continues.
                    if (connection.connectionCount.getAndIncrement() > 0) {
                        connection.logger.debug("Already connected to the service.")
                    }
                }
                // The request runs on the connection's handler, not on the calling thread.
                connection.handler().post(ReviewRunnable(connection, source, request, 0))
                task1 = source.task
            }

            task1.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, mainActivity))

            // Mode 0 is Context.MODE_PRIVATE; "RateAllow" lives in a separate file from the "Rate"
            // flag.
            val sharedPref = mainActivity.getSharedPreferences("RatingApps", 0)
            val editor2 = sharedPref.edit()

            editor2.putBoolean("RateAllow", true)
            editor2.apply()
            editor2.commit()

            // The rating view is updated only when the dialog was still showing; ratingHidden
            // decides visibility.
            if (rateDialog.isShowing) {
                rateDialog.dismiss()

                if (!mainActivity.ratingHidden) {
                    mainActivity.findViewById<RelativeLayout>(R.id.rating)
                        .setVisibility(View.VISIBLE)
                } else {
                    mainActivity.findViewById<RelativeLayout>(R.id.rating).setVisibility(View.GONE)
                }
            }
        } else if (count == 1) {
            editor.putBoolean("Rate", true)
            editor.apply()
            editor.commit()

            val sharedPref = mainActivity.getSharedPreferences("RatingApps", 0)
            val editor2 = sharedPref.edit()

            editor2.putBoolean("RateAllow", true)
            editor2.apply()
            editor2.commit()

            if (rateDialog.isShowing) {
                rateDialog.dismiss()

                if (!mainActivity.ratingHidden) {
                    mainActivity.findViewById<RelativeLayout>(R.id.rating)
                        .setVisibility(View.VISIBLE)
                } else {
                    mainActivity.findViewById<RelativeLayout>(R.id.rating).setVisibility(View.GONE)
                }
            }

            Toast.makeText(mainActivity, "Thanks for FeedBack", Toast.LENGTH_SHORT).show()
        }

        rateDialog.setOnCancelListener(CancelListener(mainActivity, 1))
    }
}
