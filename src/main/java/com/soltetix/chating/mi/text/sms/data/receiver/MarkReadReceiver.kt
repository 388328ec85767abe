/*
 * Marks the intent's thread read through MarkRead, finishing the pending broadcast when that
 * completes.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The "Read" action of a message notification. */
class MarkReadReceiver : BroadcastReceiver() {

    @Inject lateinit var markRead: MarkRead

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        val pendingResult = goAsync()
        val threadId = intent.getLongExtra("threadId", 0)
        // The interactor takes a list, here of one thread; a missing extra gives thread 0.
        markRead.execute(listOf(threadId)) { pendingResult.finish() }
    }
}
