/*
 * Builds the pending broadcast that carries a scheduled message's id to
 * SendScheduledMessageReceiver. It also sets a wake-up alarm for that broadcast at a wall-clock
 * time, exact when the system allows it.
 */
package com.soltetix.chating.mi.text.sms.manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.soltetix.chating.mi.text.sms.data.receiver.SendScheduledMessageReceiver
import javax.inject.Inject

class AlarmManagerImpl @Inject constructor(private val context: Context) : AlarmManager {

    override fun getScheduledMessageIntent(id: Long): PendingIntent {
        val intent = Intent(context, SendScheduledMessageReceiver::class.java).putExtra("id", id)
        // The id converted to an Int is the request code, so each message gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        return PendingIntent.getBroadcast(context, id.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun setAlarm(date: Long, intent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        // Exact alarms need the user's consent from Android 12; without it the alarm may come late
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            // RTC_WAKEUP reads date as epoch milliseconds and wakes the device, and AllowWhileIdle
            // lets the alarm fire during Doze.
            alarmManager.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, date, intent)
        } else {
            alarmManager.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, date, intent)
        }
    }
}
