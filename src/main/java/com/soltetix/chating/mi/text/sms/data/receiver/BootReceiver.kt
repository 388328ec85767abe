/*
 * On a boot broadcast, sets the alarms for scheduled messages again through an interactor. goAsync
 * keeps the broadcast pending until the interactor finishes.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.UpdateScheduledMessageAlarms
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Alarms do not survive a reboot: set those of the scheduled messages again. */
class BootReceiver : BroadcastReceiver() {

    @Inject lateinit var updateScheduledMessageAlarms: UpdateScheduledMessageAlarms

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // Without goAsync the process may be stopped once onReceive returns, before the alarms are
        // set.
        val pendingResult = goAsync()
        updateScheduledMessageAlarms.execute(Unit) { pendingResult.finish() }
    }
}
