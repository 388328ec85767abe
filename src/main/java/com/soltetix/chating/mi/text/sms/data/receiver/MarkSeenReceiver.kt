/*
 * Passes the intent's thread id to MarkSeen and finishes the pending broadcast when MarkSeen
 * completes.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.MarkSeen
import dagger.android.AndroidInjection
import javax.inject.Inject

/** A message notification was swiped away: its messages are seen, though still unread. */
class MarkSeenReceiver : BroadcastReceiver() {

    @Inject lateinit var markSeen: MarkSeen

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        val pendingResult = goAsync()
        val threadId = intent.getLongExtra("threadId", 0)
        // Unlike the read and archive actions, MarkSeen takes a single id, not a list; a missing
        // extra gives 0.
        markSeen.execute(threadId) { pendingResult.finish() }
    }
}
