package app.core

import android.content.Context
import blocking.BlockingClient
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import prefs.Preferences

/**
 * Run once per install at start (MyApplication): the numbers of conversations that were blocked
 * before the app kept its own list of blocked numbers are added to that list, so that they stay
 * blocked.
 */
class QkMigrator {

    lateinit var context: Context
    lateinit var conversationRepo: ConversationRepository
    lateinit var prefs: Preferences
    lateinit var blockingClient: BlockingClient

    fun performMigration() {
        if (prefs.sharedPreferences.getInt(KEY, 0) >= VERSION) return
        val addresses = conversationRepo.getBlockedConversations()
                .flatMap { conversation -> conversation.recipients.map { it.address } }
                .distinct()
        if (addresses.isNotEmpty()) blockingClient.block(addresses)
        prefs.sharedPreferences.edit().putInt(KEY, VERSION).apply()
    }

    private companion object {
        const val KEY = "migrationVersion"
        const val VERSION = 1
    }
}
