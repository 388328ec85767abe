/*
 * Builds and posts the app's message notifications. update reads a thread's unread, unseen
 * messages, renders them in a MessagingStyle at the thread's preview level, adds the configured
 * buttons and posts under the thread id. notifyFailed posts a separate send-failure alert. Before
 * anything is posted, getChannelIdForNotification ensures that a channel exists; per-thread
 * channel ids hash the ringtone and vibration settings. The default channel is created in init, so
 * it exists before any notification is built.
 */
package com.soltetix.chating.mi.text.sms.manager

import android.app.NotificationChannel
import android.app.PendingIntent
import android.media.AudioAttributes
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.receiver.BlockThreadReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.DeleteMessagesReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkArchivedReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkReadReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkSeenReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.RemoteMessagingReceiver
import com.soltetix.chating.mi.text.sms.feature.qkreply.QkReplyActivity
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import javax.inject.Inject
import phone.PhoneNumberUtils
import prefs.Preferences

/**
 * One notification per thread (id = thread id) with its unread, unseen messages and the three
 * buttons chosen in the notification settings (by default "Read" and a reply field). From Android 8
 * the sound and vibration are the channel's: a thread whose notification settings hold its own gets
 * a channel that carries them; the others use the default one, made with the app-wide settings.
 */
class NotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val messageRepo: MessageRepository,
    private val permissions: PermissionManager,
    private val phoneNumberUtils: PhoneNumberUtils
) : NotificationManager {

    /**
     * BACKUP_RESTORE_CHANNEL_ID is shared by the backup channel and every builder that
     * getNotificationForBackup returns.
     */
    companion object {
        const val BACKUP_RESTORE_CHANNEL_ID = "notifications_backup_restore"
        private const val COMPOSE_ACTIVITY = "com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity"
    }

    /**
     * The compat wrapper's channel calls do nothing, or return null, below Android 8, which the
     * channel checks below rely on.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        // Make sure the default channel has been initialized
        createNotificationChannel()
    }

    /**
     * Rebuilds the whole notification from current data on each call, so calling it again after a
     * read or a new message replaces or removes the notification.
     */
    override fun update(threadId: Long) {
        val messages = messageRepo.getUnreadUnseenMessages(threadId)

        // The thread was read, deleted, or its notifications are off
        if (messages.isEmpty() || !prefs.notifications(threadId).get() || !permissions.hasNotifications()) {
            // Cancelling uses the same Int id that notify posts under, so it removes exactly this
            // thread's notification.
            notificationManager.cancel(threadId.toInt())
            return
        }

        // A missing conversation returns without cancelling, so any notification already shown
        // stays as it is.
        val conversation = conversationRepo.getConversation(threadId) ?: return
        // 0 the sender and the text, 1 the sender, 2 neither
        val previews = prefs.notificationPreviews(threadId).get()
        // The style's own user: messages from this phone get a null sender, which MessagingStyle
        // shows as this person.
        val me = Person.Builder().setName(context.getString(R.string.notification_me)).build()

        // The title shows only for group threads with previews below 2; for example, previews 2 in
        // a three-person thread gives a null title.
        val style = NotificationCompat.MessagingStyle(me)
            .setConversationTitle(conversation.getTitle().takeIf { previews < 2 && conversation.recipients.size > 1 })
            .setGroupConversation(conversation.recipients.size > 1)
        // For example, previews 1 shows the sender's real name with the hidden-message text, while
        // previews 2 hides both the sender and the text.
        messages.forEach { message ->
            val sender = when {
                message.isMe() -> null
                // Other senders are matched to a recipient with phoneNumberUtils.compare, so
                // differently formatted numbers still match; the raw address is used when no
                // recipient matches.
                previews == 2 -> Person.Builder().setName(context.getString(R.string.notification_sender_hidden)).build()
                else -> Person.Builder()
                    .setName(conversation.recipients.firstOrNull { phoneNumberUtils.compare(it.address, message.address) }
                        ?.getDisplayName() ?: message.address)
                    .build()
            }
            val text = if (previews == 0) message.getSummary() else context.getString(R.string.notification_message_hidden)
            style.addMessage(text, message.date, sender)
        }

        // The channel lookup may create channels, so it runs before the builder. setNumber is the
        // count of shown messages, and setWhen is the last message's date. Swiping the
        // notification away sends the thread id to MarkSeenReceiver.
        val notification = NotificationCompat.Builder(context, getChannelIdForNotification(threadId))
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setNumber(messages.size)
            .setAutoCancel(true)
            .setContentIntent(openThread(threadId))
            .setDeleteIntent(receiverIntent(MarkSeenReceiver::class.java, threadId))
            .setWhen(messages.last().date)
            .setStyle(style)
        // The three buttons the notification settings chose (R.array.notification_actions)
        listOf(prefs.notifAction1, prefs.notifAction2, prefs.notifAction3).mapNotNull { action ->
            when (action.get()) {
                // Action values 1 to 6 map to archive, delete, block, call, read and reply; any
                // other value, 0 included, gives null, which mapNotNull drops.
                1 -> button(android.R.drawable.ic_menu_save, R.string.notification_archive, receiverIntent(MarkArchivedReceiver::class.java, threadId))
                // Delete carries the ids of exactly the messages shown, so messages that arrive
                // later are not in this button's list.
                2 -> button(android.R.drawable.ic_menu_delete, R.string.notification_delete,
                    receiverIntent(DeleteMessagesReceiver::class.java, threadId, messages.map { it.id }.toLongArray()))
                3 -> button(android.R.drawable.ic_lock_lock, R.string.notification_block, receiverIntent(BlockThreadReceiver::class.java, threadId))
                // Call appears only for a one-recipient thread, because singleOrNull yields null
                // otherwise.
                4 -> conversation.recipients.singleOrNull()?.let { recipient ->
                    NotificationCompat.Action.Builder(android.R.drawable.ic_menu_call, context.getString(R.string.notification_call),
                        PendingIntent.getActivity(context, threadId.toInt(), Intent(Intent.ACTION_DIAL, Uri.parse("tel:${recipient.address}")),
                            PendingIntent.FLAG_IMMUTABLE)).build()
                }
                // The mark-as-read semantic action lets the system recognise the button's purpose.
                5 -> button(android.R.drawable.ic_menu_view, R.string.notification_read, receiverIntent(MarkReadReceiver::class.java, threadId),
                    NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
                6 -> replyAction(threadId)
                else -> null
            }
        }.forEach { notification.addAction(it) }

        // From Android 8 these setters are ignored and the channel decides. Below it, an empty
        // ringtone gives a null sound (silence), and vibration off gives a pattern with no buzz.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before channels the sound and vibration are set per notification
            notification
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(prefs.ringtone(threadId).get().takeIf { it.isNotEmpty() }?.let(Uri::parse))
                .setVibrate(if (prefs.vibration(threadId).get()) longArrayOf(0, 200, 0, 200) else longArrayOf(0))
        }

        // Posting under the thread id replaces any earlier notification of the same thread.
        notificationManager.notify(threadId.toInt(), notification.build())

        // With quick reply on, the thread also opens on the quick-reply screen
        if (prefs.qkreply.get()) {
            // FLAG_ACTIVITY_NEW_TASK is needed because this starts an activity from a non-activity
            // context; it runs on every update call that reaches this point.
            context.startActivity(Intent(context, QkReplyActivity::class.java).putExtra("threadId", threadId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Unlike update, this does not look at unread messages; a missing conversation or
     * notifications turned off posts nothing.
     */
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

        // The 100000 offset keeps the failure alert beside the thread's message notification
        // instead of replacing it; for example, thread 42 posts under 100042.
        notificationManager.notify(threadId.toInt() + 100000, notification)
    }

    /**
     * Returns early when a channel for the current settings already exists. Changed settings give
     * a new id, so the thread's old channels are deleted and a new one is created.
     */
    override fun createNotificationChannel(threadId: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // The id hashes the thread's ringtone string concatenated with its vibration flag; for
        // example, ringtone "" with vibration on hashes the string "true".
        val channelId = buildNotificationChannelId(threadId)
        if (notificationManager.getNotificationChannel(channelId) != null) return

        val title = when (threadId) {
            // Thread 0 is the default channel. Any other thread needs its conversation for the
            // channel name, and a missing conversation creates no channel.
            0L -> context.getString(R.string.notification_channel_default)
            else -> conversationRepo.getConversation(threadId)?.getTitle() ?: return
        }
        // IMPORTANCE_HIGH lets the channel's notifications show as heads-up alerts.
        val channel = NotificationChannel(channelId, title, android.app.NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            lightColor = android.graphics.Color.WHITE
            // A pattern turns vibration on, so it comes first
            vibrationPattern = longArrayOf(0, 200, 0, 200)
            enableVibration(prefs.vibration(threadId).get())
            // An empty ringtone setting passes a null sound, which makes the channel silent.
            setSound(prefs.ringtone(threadId).get().takeIf { it.isNotEmpty() }?.let(Uri::parse),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        }
        // The thread's channel made with its earlier settings goes
        notificationManager.notificationChannels.filter { it.id.startsWith("notifications_${threadId}_") }
            .forEach { notificationManager.deleteNotificationChannel(it.id) }
        // Creation comes after the filter, so the new channel is not deleted. The trailing
        // underscore in the prefix keeps thread 1 from matching thread 12's channels.
        notificationManager.createNotificationChannel(channel)
    }

    // A channel keeps the sound and vibration it was made with, so other settings need another channel
    override fun buildNotificationChannelId(threadId: Long): String =
        "notifications_${threadId}_${(prefs.ringtone(threadId).get() + prefs.vibration(threadId).get()).hashCode()}"

    /**
     * Creates the channel on every call; creating a channel that already exists is allowed and
     * only updates its name.
     */
    override fun getNotificationForBackup(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(BACKUP_RESTORE_CHANNEL_ID,
                    context.getString(R.string.notification_channel_backup_restore), android.app.NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
        }

        // An indeterminate, ongoing progress notification. The caller receives the builder and
        // posts it itself, so it can change the text or the progress.
        return NotificationCompat.Builder(context, BACKUP_RESTORE_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.backup_restoring))
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(0, 0, true)
            .setOngoing(true)
    }

    /** The thread's own channel when it has a sound or vibration of its own, else the default one (of the app-wide settings). */
    private fun getChannelIdForNotification(threadId: Long): String {
        // A thread with its own sound or vibration gets its own channel, and the default channel
        // is ensured on every call as the fallback.
        if (prefs.ringtone(threadId).isSet || prefs.vibration(threadId).isSet) createNotificationChannel(threadId)
        createNotificationChannel()
        val channelId = buildNotificationChannelId(threadId)
        // The thread's channel is used when it exists, whether created here or earlier. Below
        // Android 8, or when no channel was made, the default id is returned.
        return when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) != null) {
            true -> channelId
            false -> buildNotificationChannelId(0)
        }
    }

    /**
     * Opens the compose screen by class name. The thread id as request code keeps each thread's
     * PendingIntent apart, because PendingIntent matching ignores extras.
     */
    private fun openThread(threadId: Long): PendingIntent {
        val intent = Intent().setClassName(context, COMPOSE_ACTIVITY)
            .putExtra("threadId", threadId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, threadId.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The buttons act in the background; setShowsUserInterface(false) tells the system that no
     * screen opens.
     */
    private fun button(icon: Int, title: Int, intent: PendingIntent, semanticAction: Int = NotificationCompat.Action.SEMANTIC_ACTION_NONE) =
        NotificationCompat.Action.Builder(icon, context.getString(title), intent)
            .setSemanticAction(semanticAction)
            .setShowsUserInterface(false)
            .build()

    /**
     * The receivers' intents differ only in extras, so the thread id as request code separates
     * threads. FLAG_UPDATE_CURRENT refreshes extras such as messageIds when an intent is reused,
     * and a null messageIds is put as a null extra.
     */
    private fun receiverIntent(receiver: Class<*>, threadId: Long, messageIds: LongArray? = null): PendingIntent {
        val intent = Intent(context, receiver).putExtra("threadId", threadId).putExtra("messageIds", messageIds)
        return PendingIntent.getBroadcast(context, threadId.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * RemoteInput's key "body" is the name under which the typed reply reaches
     * RemoteMessagingReceiver.
     */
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
