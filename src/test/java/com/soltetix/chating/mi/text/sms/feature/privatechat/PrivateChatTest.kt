/*
 * Covers the private-chat flow. It runs from PIN creation on LockActivity, through the security
 * question on SecurityQuestionActivity and PIN change in PrivateChatSettingActivity, to the picker
 * (ConversationActivity) and the private list (PrivateChatActivity). Tests seed a PhoneStore,
 * launch each screen with the intent the previous screen started, and type codes on the keypad.
 * The PIN and question are kept through Analytics and checked there, while thread moves are
 * checked on phone.conversations.
 */
package com.soltetix.chating.mi.text.sms.feature.privatechat

import android.app.Activity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import org.robolectric.RuntimeEnvironment
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.PhoneStore
import keystore.AndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {

    /**
     * The Robolectric application, used to build intents and read strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Rx runs at once; the key store stand-in and the phone's store are in place. */
    private fun startPhone(): PhoneStore {
        // Rx work runs inline, so repository moves land before the asserts.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        AndroidKeyStore.install()
        return PhoneStore()
    }

    /**
     * setClass retargets any given intent, including one captured from a previous screen, at type;
     * the main looper is idled so launch-time posts have run.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get().also { ShadowLooper.idleMainLooper() }

    /** Types a code on the lock screen's keypad (and Continue after it, in create mode). */
    private fun type(activity: Activity, code: String, next: Boolean = false) {
        // Each digit is clicked through its view id, resolved by the name "key" plus the digit.
        code.forEach { activity.findViewById<View>(activity.resources.getIdentifier("key$it", "id", activity.packageName)).performClick() }
        if (next) activity.findViewById<View>(R.id.continue_with_code_button).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun firstTimeCreatesThePinThenAsksForIt() {
        val phone = startPhone()
        phone.putSms("+15550001", "hello A", 1_000)
        phone.sync.syncMessages()
        // The only thread after syncing the single SMS.
        val thread = phone.conversations.getConversations().single().id

        val lock = start(LockActivity::class.java, Intent().putExtra("conversations", arrayListOf(thread)))
        // In create mode a code is entered twice. The mismatched 1243 shows pin_mismatch, so 1234
        // has to be entered twice more.
        type(lock, "1234", next = true)
        type(lock, "1243", next = true)
        assertEquals(app.getString(R.string.pin_mismatch), ShadowToast.getTextOfLatestToast())
        type(lock, "1234", next = true)
        type(lock, "1234", next = true)
        val question = nextStarted(lock)
        assertEquals(SecurityQuestionActivity::class.java.name, question.component!!.className)
        // The created PIN is handed to the question screen as the "pincode" extra.
        assertEquals("1234", question.getStringExtra("pincode"))

        // The question screen saves the PIN with a question and its answer and moves the thread.
        val setup = start(SecurityQuestionActivity::class.java, question)
        setup.findViewById<EditText>(R.id.myAnswer).setText("Rex")
        setup.findViewById<View>(R.id.btnSubmit).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("1234", Analytics.getPin(app))
        // The answer was typed without touching the question, so the first entry of
        // security_questions is saved.
        assertEquals(app.resources.getStringArray(R.array.security_questions)[0], Analytics.getPreference(app, "securityquestion"))
        assertEquals("Rex", Analytics.getPreference(app, "securityanswer"))
        // Saving moves the thread out of the inbox into the private list.
        assertTrue(phone.conversations.getConversations().isEmpty())
        assertEquals(listOf(thread), phone.conversations.getPrivateConversations().map { it.id })

        // Coming back asks for the PIN: 9999 is refused, 1234 opens the private list.
        val again = start(LockActivity::class.java, Intent().putExtra("isFromCompose", false))
        type(again, "9999")
        assertEquals(app.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast())
        // A wrong PIN shows wrong_pin and starts no activity.
        assertEquals(null, shadowOf(again).nextStartedActivity)
        type(again, "1234")
        assertEquals(PrivateChatActivity::class.java.name, nextStarted(again).component!!.className)
    }

    @Test
    fun theRightAnswerLetsANewPinBeSet() {
        startPhone()
        Analytics.setPin(app, "1234")
        Analytics.putString(app, "securityquestion", "Pet?")
        Analytics.putString(app, "securityanswer", "Rex")

        // Settings: the PIN row asks for the current PIN; its hint is the way to "forgot".
        val settings = start(PrivateChatSettingActivity::class.java)
        settings.findViewById<View>(R.id.change_pin).performClick()
        ShadowLooper.idleMainLooper()
        settings.findViewById<View>(R.id.hint_message).performClick()
        val forgot = start(SecurityQuestionActivity::class.java, nextStarted(settings))
        // The question screen shows the stored question.
        assertEquals("Pet?", forgot.findViewById<EditText>(R.id.autoCompleteTextView).text.toString())

        forgot.findViewById<EditText>(R.id.myAnswer).setText("Tom")
        forgot.findViewById<View>(R.id.btnSubmit).performClick()
        // A wrong answer shows wrong_answer and stays on the question.
        assertEquals(app.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast())
        forgot.findViewById<EditText>(R.id.myAnswer).setText("Rex")
        forgot.findViewById<View>(R.id.btnSubmit).performClick()
        ShadowLooper.idleMainLooper()
        // After the right answer, the same activity asks for a new PIN twice; the new PIN is saved
        // and the private list opens.
        type(forgot, "5678", next = true)
        type(forgot, "5678", next = true)
        assertEquals("5678", Analytics.getPin(app))
        assertEquals(PrivateChatActivity::class.java.name, nextStarted(forgot).component!!.className)
    }

    @Test
    fun changePinAsksForTheCurrentOneAndKeepsTheQuestion() {
        startPhone()
        Analytics.setPin(app, "1234")
        Analytics.putString(app, "securityquestion", "Pet?")

        val settings = start(PrivateChatSettingActivity::class.java)
        settings.findViewById<View>(R.id.change_pin).performClick()
        ShadowLooper.idleMainLooper()
        // The current PIN is entered without Continue, then the new one twice with it.
        type(settings, "1234")
        type(settings, "4321", next = true)
        type(settings, "4321", next = true)
        assertEquals("4321", Analytics.getPin(app))
        assertEquals("Pet?", Analytics.getPreference(app, "securityquestion"))
        // Changing the PIN keeps the stored question and removes the fragment from
        // fragment_container.
        assertEquals(null, settings.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }

    @Test
    fun thePickerMovesTheSelectedThreadsToPrivate() {
        val phone = startPhone()
        Analytics.setPin(app, "1234")
        phone.putSms("+15550001", "hello A", 1_000)
        phone.putSms("+15550002", "hello B", 2_000)
        phone.sync.syncMessages()
        // Newest first, so newer is +15550002.
        val (newer, older) = phone.conversations.getConversations().map { it.id }

        // The private list's add button opens the picker: the threads that are not private yet.
        val picker = start(ConversationActivity::class.java)
        val list = picker.recyclerView!!
        // The picker lists both threads, since neither is private yet.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, picker.emptyLayout!!.visibility)

        // A long press selects a thread and shows the action; the action makes it private.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        ShadowLooper.idleMainLooper()
        // After selection, emptyLayout is visible and acts as the make-private action; the title
        // counts one selected.
        assertEquals(View.VISIBLE, picker.emptyLayout!!.visibility)
        assertEquals(app.getString(R.string.inbox_title_selected, 1), picker.title)
        picker.emptyLayout!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(older), phone.conversations.getPrivateConversations().map { it.id })
        assertEquals(listOf(newer), phone.conversations.getConversations().map { it.id })
        // The picker returns RESULT_OK and finishes, which reloads the private list that started
        // it.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun thePrivateListShowsThePrivateThreadsAndTakesThemOut() {
        val phone = startPhone()
        Analytics.setPin(app, "1234")
        phone.putSms("+15550001", "hello A", 1_000)
        phone.putSms("+15550002", "hello B", 2_000)
        phone.sync.syncMessages()
        val (newer, older) = phone.conversations.getConversations().map { it.id }
        // Only the older thread starts out private.
        phone.conversations.markPrivate(older)

        val list = start(PrivateChatActivity::class.java)
        val adapter = list.messageAdapter
        assertEquals(listOf(older), (0 until adapter.itemCount).map { adapter.getItem(it)!!.id })

        // The add button opens the picker; its result reloads the list.
        list.fab!!.performClick()
        val picker = shadowOf(list).nextStartedActivityForResult
        assertEquals(ConversationActivity::class.java.name, picker.intent.component!!.className)
        // The fab starts the picker for a result with request code 1100.
        assertEquals(1100, picker.requestCode)

        // Selected, then "Remove from private": the thread is back in the inbox.
        ShadowLooper.idleMainLooper()
        list.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // After a long press the R.id.block menu item is visible and removes the selected thread
        // from private.
        assertTrue(shadowOf(list).optionsMenu.findItem(R.id.block).isVisible)
        shadowOf(list).clickMenuItem(R.id.block)
        ShadowLooper.idleMainLooper()
        assertTrue(phone.conversations.getPrivateConversations().isEmpty())
        assertEquals(setOf(newer, older), phone.conversations.getConversations().map { it.id }.toSet())
        // Both threads are back in the inbox and the private adapter is empty.
        assertEquals(0, adapter.itemCount)
    }
}
