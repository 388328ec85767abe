/*
 * Makes scheduled-message intents and sets alarms that fire them.
 */
package com.soltetix.chating.mi.text.sms.manager

import android.app.PendingIntent

interface AlarmManager {

    fun getScheduledMessageIntent(id: Long): PendingIntent

    fun setAlarm(date: Long, intent: PendingIntent)
}
