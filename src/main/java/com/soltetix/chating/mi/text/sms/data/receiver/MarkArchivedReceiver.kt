/*
 * Archives the thread named by the intent's threadId extra through MarkArchived, finishing the
 * pending broadcast when that completes.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.MarkArchived
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The "Archive" action of a message notification. */
class MarkArchivedReceiver : BroadcastReceiver() {

    @Inject lateinit var markArchived: MarkArchived

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        val pendingResult = goAsync()
        // A missing extra gives 0, which is passed on as a one-element list.
        val threadId = intent.getLongExtra("threadId", 0)
        markArchived.execute(listOf(threadId)) { pendingResult.finish() }
    }
}
