/*
 * Seeds SMS rows through PhoneStore, runs its sync and checks what the conversation and message
 * repositories report. The checks cover order, snippets and unread state, then read, archive and
 * delete, with content-resolver queries confirming that the phone's provider changed too. Further
 * tests check that pins and stars survive a new sync and that received messages land in both the
 * provider and a conversation.
 */
package com.soltetix.chating.mi.text.sms.data

import android.provider.Telephony.Sms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationRepositoryTest {

    @Test
    fun syncedThreadsComeBackNewestFirstAndFollowReadArchiveAndDelete() {
        val phone = PhoneStore()
        // Two numbers and three messages; the sent reply to A is the newest and is already read.
        phone.putSms("+15550001", "hello A", 1_000)
        phone.putSms("+15550002", "hi B", 2_000)
        phone.putSms("+15550001", "reply A", 3_000, box = Sms.MESSAGE_TYPE_SENT, read = true)

        phone.sync.syncMessages()
        val inbox = phone.conversations.getConversations()

        // Conversations are sorted by their newest message: A's is at 3000 and B's at 2000, so A
        // leads and its snippet is the sent reply.
        assertEquals(listOf("+15550001", "+15550002"), inbox.map { it.recipients.single().address })
        assertEquals(listOf("reply A", "hi B"), inbox.map { it.snippet.toString() })
        val (a, b) = inbox.map { it.id }
        // B's only message is an unread inbox SMS, so its conversation counts as unread.
        assertTrue(inbox[1].unread)

        // markRead must clear unread in the app's store and leave no unread rows for the thread in
        // the provider.
        phone.messages.markRead(b)
        assertFalse(phone.conversations.getConversation(b)!!.unread)
        phone.app.contentResolver.query(Sms.CONTENT_URI, null, "${Sms.THREAD_ID} = ? AND ${Sms.READ} = 0", arrayOf("$b"), null)!!
                .use { assertEquals(0, it.count) }

        phone.conversations.markArchived(a)
        // inbox was fetched earlier and now holds only b, so that result follows later changes
        // instead of staying fixed.
        assertEquals(listOf(b), inbox.map { it.id })
        assertEquals(listOf(a), phone.conversations.getConversations(archived = true).map { it.id })

        // Deleting empties the same live list and removes the thread's rows from the provider.
        phone.conversations.deleteConversations(b)
        assertTrue(inbox.isEmpty())
        phone.app.contentResolver.query(Sms.CONTENT_URI, null, "${Sms.THREAD_ID} = ?", arrayOf("$b"), null)!!
                .use { assertEquals(0, it.count) }
    }

    @Test
    fun aNewSyncKeepsWhatOnlyTheAppKnows() {
        val phone = PhoneStore()
        phone.putSms("+15550001", "hello A", 1_000)
        phone.sync.syncMessages()
        val conversation = phone.conversations.getConversations().single()
        // Pinned and starred state exist only in the app; both must survive the next sync, which
        // appends the new SMS to the same thread.
        phone.conversations.markPinned(conversation.id)
        phone.messages.starMessages(conversation.lastMessage!!.id)

        phone.putSms("+15550001", "again A", 2_000)
        phone.sync.syncMessages()

        val again = phone.conversations.getConversations().single()
        assertTrue(again.pinned)
        // Only the starred older message is bookmarked; the newly synced one is not.
        assertEquals(listOf("hello A"), phone.messages.getMessagesBookmark(again.id).map { it.body })
        assertEquals(listOf("hello A", "again A"), phone.messages.getMessages(again.id).map { it.body })
    }

    @Test
    fun aReceivedSmsIsStoredInThePhoneAndInItsConversation() {
        val phone = PhoneStore()
        phone.putSms("+15550001", "hello A", 1_000)
        phone.sync.syncMessages()

        // The spaced form of A's number must join A's thread: only two conversations are expected,
        // A's and the new number's.
        val received = phone.messages.insertReceivedSms(-1, "+1 555 0001", "news", 5_000)
        Thread.sleep(2) // the store dates a received SMS by the clock: the second must come later
        val another = phone.messages.insertReceivedSms(-1, "+15550009", "first words", 6_000)

        val conversations = phone.conversations.getConversations()
        // The later receipt leads the list, and each snippet is the conversation's newest body.
        assertEquals(listOf(another.threadId, received.threadId), conversations.map { it.id })
        assertEquals(listOf("first words", "news"), conversations.map { it.snippet.toString() })
        assertEquals("+15550009", conversations[0].recipients.single().address)
        // The provider's inbox holds the synced SMS plus both received ones: 1 + 2 = 3.
        phone.app.contentResolver.query(Sms.Inbox.CONTENT_URI, null, null, null, null)!!.use { assertEquals(3, it.count) }
    }
}
