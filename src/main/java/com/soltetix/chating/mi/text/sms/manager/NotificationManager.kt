package com.soltetix.chating.mi.text.sms.manager

import androidx.core.app.NotificationCompat

interface NotificationManager {

    /** Shows the thread's unread messages, or removes its notification when none is left. */
    fun update(threadId: Long)

    fun notifyFailed(threadId: Long)

    fun createNotificationChannel(threadId: Long = 0L)

    fun buildNotificationChannelId(threadId: Long): String

    fun getNotificationForBackup(): NotificationCompat.Builder
}
