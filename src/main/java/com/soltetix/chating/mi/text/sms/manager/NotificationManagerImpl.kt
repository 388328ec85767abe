package com.soltetix.chating.mi.text.sms.manager

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.receiver.MarkReadReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkSeenReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.RemoteMessagingReceiver
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import javax.inject.Inject
import phone.PhoneNumberUtils
import prefs.Preferences

/**
 * One notification per thread (id = thread id) with its unread, unseen messages, a "Read" action
 * and a reply field. From Android 8 each thread may have its own channel, made from the
 * notification settings; the others use the default channel.
 */
class NotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val messageRepo: MessageRepository,
    private val permissions: PermissionManager,
    private val phoneNumberUtils: PhoneNumberUtils
) : NotificationManager {

    companion object {
        const val DEFAULT_CHANNEL_ID = "notifications_default"
        const val BACKUP_RESTORE_CHANNEL_ID = "notifications_backup_restore"
        private const val COMPOSE_ACTIVITY = "com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity"
    }

    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        // Make sure the default channel has been initialized
        createNotificationChannel()
    }

    override fun update(threadId: Long) {
        val messages = messageRepo.getUnreadUnseenMessages(threadId)

        // The thread was read, deleted, or its notifications are off
        if (messages.isEmpty() || !prefs.notifications(threadId).get() || !permissions.hasNotifications()) {
            notificationManager.cancel(threadId.toInt())
            return
        }

        val conversation = conversationRepo.getConversation(threadId) ?: return
        val previews = prefs.notificationPreviews.get()
        val me = Person.Builder().setName(context.getString(R.string.notification_me)).build()

        val style = NotificationCompat.MessagingStyle(me)
            .setConversationTitle(conversation.getTitle().takeIf { previews && conversation.recipients.size > 1 })
            .setGroupConversation(conversation.recipients.size > 1)
        messages.forEach { message ->
            val sender = when {
                message.isMe() -> null
                !previews -> Person.Builder().setName(context.getString(R.string.notification_sender_hidden)).build()
                else -> Person.Builder()
                    .setName(conversation.recipients.firstOrNull { phoneNumberUtils.compare(it.address, message.address) }
                        ?.getDisplayName() ?: message.address)
                    .build()
            }
            val text = if (previews) message.getSummary() else context.getString(R.string.notification_message_hidden)
            style.addMessage(text, message.date, sender)
        }

        val notification = NotificationCompat.Builder(context, getChannelIdForNotification(threadId))
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setNumber(messages.size)
            .setAutoCancel(true)
            .setContentIntent(openThread(threadId))
            .setDeleteIntent(receiverIntent(MarkSeenReceiver::class.java, threadId))
            .setWhen(messages.last().date)
            .setStyle(style)
            .addAction(NotificationCompat.Action.Builder(android.R.drawable.ic_menu_view,
                    context.getString(R.string.notification_read), receiverIntent(MarkReadReceiver::class.java, threadId))
                .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
                .setShowsUserInterface(false)
                .build())
            .addAction(replyAction(threadId))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before channels the sound and vibration are set per notification
            notification
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(prefs.ringtone(threadId).get().takeIf { it.isNotEmpty() }?.let(Uri::parse))
                .setVibrate(if (prefs.vibration(threadId).get()) longArrayOf(0, 200, 0, 200) else longArrayOf(0))
        }

        notificationManager.notify(threadId.toInt(), notification.build())
    }

    override fun notifyFailed(threadId: Long) {
        val conversation = conversationRepo.getConversation(threadId)
        if (conversation == null || !prefs.notifications(threadId).get() || !permissions.hasNotifications()) return

        val notification = NotificationCompat.Builder(context, getChannelIdForNotification(threadId))
            .setContentTitle(context.getString(R.string.notification_send_failed))
            .setContentText(context.getString(R.string.notification_send_failed_text, conversation.getTitle()))
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(openThread(threadId))
            .setAutoCancel(true)
            .build()

        notificationManager.notify(threadId.toInt() + 100000, notification)
    }

    override fun createNotificationChannel(threadId: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channelId = buildNotificationChannelId(threadId)
        if (notificationManager.getNotificationChannel(channelId) != null) return

        val title = when (threadId) {
            0L -> context.getString(R.string.notification_channel_default)
            else -> conversationRepo.getConversation(threadId)?.getTitle() ?: return
        }
        val channel = NotificationChannel(channelId, title, android.app.NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            lightColor = android.graphics.Color.WHITE
            enableVibration(true)
            vibrationPattern = longArrayOf(0, 200, 0, 200)
            lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(channel)
    }

    override fun buildNotificationChannelId(threadId: Long): String = when (threadId) {
        0L -> DEFAULT_CHANNEL_ID
        else -> "notifications_$threadId"
    }

    override fun getNotificationForBackup(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(BACKUP_RESTORE_CHANNEL_ID,
                    context.getString(R.string.notification_channel_backup_restore), android.app.NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(context, BACKUP_RESTORE_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.backup_restoring))
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(0, 0, true)
            .setOngoing(true)
    }

    /** The thread's own channel when its notification settings made one, else the default one. */
    private fun getChannelIdForNotification(threadId: Long): String {
        val channelId = buildNotificationChannelId(threadId)
        return when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) != null) {
            true -> channelId
            false -> DEFAULT_CHANNEL_ID
        }
    }

    private fun openThread(threadId: Long): PendingIntent {
        val intent = Intent().setClassName(context, COMPOSE_ACTIVITY)
            .putExtra("threadId", threadId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, threadId.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun receiverIntent(receiver: Class<*>, threadId: Long): PendingIntent {
        val intent = Intent(context, receiver).putExtra("threadId", threadId)
        return PendingIntent.getBroadcast(context, threadId.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun replyAction(threadId: Long): NotificationCompat.Action {
        val remoteInput = RemoteInput.Builder("body")
            .setLabel(context.getString(R.string.notification_reply))
            .build()
        // The reply's text is filled into this intent by the system, so it must stay mutable
        val intent = PendingIntent.getBroadcast(context, threadId.toInt(),
                Intent(context, RemoteMessagingReceiver::class.java).putExtra("threadId", threadId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        return NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, context.getString(R.string.notification_reply), intent)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .setShowsUserInterface(false)
            .addRemoteInput(remoteInput)
            .build()
    }
}
