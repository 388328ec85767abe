/*
 * Replaces the launcher's dynamic shortcuts with the top conversations, as many as the launcher
 * allows per activity, and each shortcut opens the compose screen on its thread. The thread id is
 * the shortcut id, and reportShortcutUsed uses that same id.
 */
package com.soltetix.chating.mi.text.sms.manager

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import javax.inject.Inject

class ShortcutManagerImpl @Inject constructor(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    messageRepo: MessageRepository
) : ShortcutManager {

    override fun updateShortcuts() {
        val max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
        val shortcuts = conversationRepo.getTopConversations()
            .take(max)
            .map { conversation ->
                val intent = Intent(Intent.ACTION_VIEW)
                    .setClassName(context, "com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity")
                    .putExtra("threadId", conversation.id)
                // An empty title becomes one space, because a shortcut's label may not be empty.
                ShortcutInfoCompat.Builder(context, "${conversation.id}")
                    .setShortLabel(conversation.getTitle().ifEmpty { " " })
                    .setLongLabel(conversation.getTitle().ifEmpty { " " })
                    .setIcon(IconCompat.createWithResource(context, android.R.drawable.sym_action_chat))
                    .setIntent(intent)
                    .build()
            }
        // This replaces all earlier dynamic shortcuts, so conversations that are no longer in the
        // top list lose theirs.
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    override fun reportShortcutUsed(threadId: Long) {
        // The id string matches the one that updateShortcuts gives each shortcut.
        ShortcutManagerCompat.reportShortcutUsed(context, "$threadId")
    }
}
