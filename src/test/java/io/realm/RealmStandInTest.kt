package io.realm

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.Recipient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The rules of the in-memory Realm that the repositories' queries and transactions rely on. */
@RunWith(RobolectricTestRunner::class)
class RealmStandInTest {

    private lateinit var realm: Realm

    private fun message(id: Long, threadId: Long, date: Long, read: Boolean = true) = Message().apply {
        this.id = id; this.threadId = threadId; this.date = date; this.read = read; type = "sms"; body = "m$id"
    }

    private fun conversation(id: Long, address: String, last: Message?, archived: Boolean = false) = Conversation(id).apply {
        recipients = RealmList(Recipient(id = id, address = address))
        lastMessage = last
        this.archived = archived
    }

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        val configuration = RealmConfiguration.Builder().build()
        Realm.deleteRealm(configuration)
        Realm.setDefaultConfiguration(configuration)
        realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.insertOrUpdate(conversation(1, "+1001", message(11, 1, 300)))
            r.insertOrUpdate(conversation(2, "+1002", message(12, 2, 100, read = false)))
            r.insertOrUpdate(conversation(3, "+1003", null, archived = true))
        }
    }

    @Test
    fun queriesFollowLinksListsGroupsAndSortsByLinkedFields() {
        val byLinkDesc = realm.where(Conversation::class.java).isNotNull("lastMessage")
                .sort("lastMessage.date", Sort.DESCENDING).findAll()
        assertEquals(listOf(1L, 2L), byLinkDesc.map { it.id })
        assertEquals(listOf(2L), realm.where(Conversation::class.java).equalTo("recipients.address", "+1002").findAll().map { it.id })
        assertEquals(listOf(2L), realm.where(Conversation::class.java).equalTo("lastMessage.read", false).findAll().map { it.id })
        val grouped = realm.where(Conversation::class.java)
                .not().beginGroup().equalTo("archived", true).or().equalTo("id", 2L).endGroup()
                .findAll()
        assertEquals(listOf(1L), grouped.map { it.id })
        assertEquals(listOf(1L, 3L), realm.where(Conversation::class.java).`in`("id", arrayOf(3L, 1L)).sort("id").findAll().map { it.id })
        assertEquals(12L, realm.where(Message::class.java).max("id"))
    }

    @Test
    fun resultsFollowCommitsAndListenersHearOnlyRealChanges() {
        val inbox = realm.where(Conversation::class.java).equalTo("archived", false).findAll()
        var heard = 0
        inbox.addChangeListener(RealmChangeListener { heard++ })

        realm.executeTransaction { it.where(Conversation::class.java).equalTo("id", 1L).findFirst()!!.archived = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2L), inbox.map { it.id })
        assertEquals(1, heard)

        realm.executeTransaction { it.where(Conversation::class.java).equalTo("id", 2L).findFirst()!!.archived = false }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, heard)

        realm.executeTransaction { it.where(Message::class.java).equalTo("id", 12L).findFirst()!!.read = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, heard)
    }

    @Test
    fun storingByPrimaryKeyUpdatesInPlaceDeletingUnlinksAndAFailedTransactionLeavesNoTrace() {
        val stored = realm.where(Conversation::class.java).equalTo("id", 2L).findFirst()!!
        realm.executeTransaction { it.insertOrUpdate(conversation(2, "+1002", message(12, 2, 100)).apply { name = "Bob" }) }
        assertSame(stored, realm.where(Conversation::class.java).equalTo("id", 2L).findFirst())
        assertEquals("Bob", stored.title)

        realm.executeTransaction { it.where(Message::class.java).equalTo("id", 12L).findFirst()!!.deleteFromRealm() }
        assertNull(stored.lastMessage)

        try {
            realm.executeTransaction {
                stored.name = "Carol"
                it.insert(message(13, 2, 500))
                throw IllegalStateException("abort")
            }
        } catch (expected: IllegalStateException) {
        }
        assertEquals("Bob", stored.name)
        assertNull(realm.where(Message::class.java).equalTo("id", 13L).findFirst())
        assertFalse(realm.isInTransaction)
        assertTrue(stored.isValid)
    }
}
