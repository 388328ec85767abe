/*
 * Robolectric tests of the contact picker, run against the graph from app.start() and a phone
 * contacts store from PhoneContacts.register(). Each test seeds contacts, and sometimes an SMS,
 * syncs them through graph.phone.sync and grants READ_CONTACTS. It then builds ContactsActivity
 * either directly or from the intent Compose starts for a result. The rows() helper reads the list
 * as "title number" strings. A pick is checked as the "chips" map of number to contact id in the
 * picker's result intent.
 */
package com.soltetix.chating.mi.text.sms.feature.contacts

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.appcompat.app.AlertDialog
import com.soltetix.chating.mi.text.sms.data.PhoneContacts
import com.soltetix.chating.mi.text.sms.databinding.ContactListItemBinding
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.launchMain
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own application,
     * graph and contacts store.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()
    private val phoneContacts = PhoneContacts.register()

    /**
     * Runs every task queued on the main looper, so work posted by clicks or lifecycle calls has
     * finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The picker's rows as they show: title and number. */
    private fun ContactsActivity.rows() = binding.contacts.run {
        // RecyclerView makes view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        measure(0, 0); layout(0, 0, 1000, 1000)
        (0 until adapter!!.itemCount).map { ContactListItemBinding.bind(findViewHolderForAdapterPosition(it)!!.itemView).run { "${title.text} ${subtitle.text}" } }
    }

    @Test
    fun aPhoneContactIsPickedFromComposeOnceTheContactsPermissionIsGranted() {
        phoneContacts.add("ann", "Ann", "+15550001")
        graph.phone.putSms("+15550001", "lunch at noon", 1_000)
        graph.phone.sync.syncMessages()
        // From the launcher to Main, which then gets the contacts permission
        val main = app.launchMain()
        // Before the permission is granted, the thread's title is the bare address.
        assertEquals("+15550001", graph.conversationRepo.getConversations().single().getTitle())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Pausing and resuming Main after the grant is what makes the title change to the
        // contact's name.
        main.pause().resume()
        idle()
        assertEquals("Ann", graph.conversationRepo.getConversations().single().getTitle())

        // Compose's new message opens the picker, which lists the phone's contact
        main.get().searchIcon!!.performClick()
        // Compose is built from the intent Main started when the search icon was clicked.
        val composeScreen = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val compose = composeScreen.get()
        // Compose launches the picker for a result as soon as it is set up; the same request
        // intent is later passed to receiveResult.
        val request = shadowOf(compose).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ContactsActivity::class.java, request.intent).setup().get()
        assertEquals(listOf("Ann +15550001"), picker.rows())

        picker.binding.contacts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val chips = shadowOf(picker).resultIntent
        // The chips map number to contact id: "+15550001" maps to "ann".
        assertEquals(hashMapOf("+15550001" to "ann"), chips.getSerializableExtra("chips"))
        shadowOf(compose).receiveResult(request.intent, Activity.RESULT_OK, chips)
        idle()
        assertEquals("Ann", compose.binding.toolbarTitle.text.toString())
        // Compose watches its thread (get-or-create) until it is destroyed; the store outlives the test
        composeScreen.destroy()
    }

    @Test
    fun aContactWithSeveralNumbersIsAskedWhichAndAlwaysMakesItTheDefault() {
        phoneContacts.add("ann", "Ann", "+15550001")
        phoneContacts.add("bob", "Bob", "+15550002", "+15550003")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        graph.phone.sync.syncContacts()
        val picker = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        // Cancel clears the search text, so the next query starts empty.
        picker.binding.search.setText("an")
        picker.binding.cancel.performClick()
        assertEquals("", picker.binding.search.text.toString())
        picker.binding.search.setText("bo")
        // "bo" matches only Bob, and his row shows his first number, +15550002.
        assertEquals(listOf("Bob +15550002"), picker.rows())

        picker.binding.contacts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // For a contact with several numbers, a dialog opens whose custom frame holds a
        // RecyclerView of those numbers; position 1 is +15550003.
        val numbers = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as RecyclerView
        numbers.measure(0, 0); numbers.layout(0, 0, 1000, 1000)
        numbers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(hashMapOf("+15550003" to "bob"), shadowOf(picker).resultIntent.getSerializableExtra("chips"))
        // A new repository built on the same prefs still reports +15550003 as Bob's default, so
        // the choice was stored and is not only kept in the picker.
        assertEquals("+15550003", ContactRepositoryImpl(app, graph.prefs).getUnmanagedContact("bob")!!.defaultNumber!!.address)
    }

    @Test
    fun withMobileNumbersOnlyThePickerLeavesOutOtherNumbers() {
        phoneContacts.add("ann", "Ann", "+15550001")
        // Ann also gets a home number and Bob only a work number. The expected list keeps only
        // Ann's number added without a type.
        phoneContacts.add("ann", "Ann", "+15550009", type = Phone.TYPE_HOME)
        phoneContacts.add("bob", "Bob", "+15550002", type = Phone.TYPE_WORK)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        graph.phone.sync.syncContacts()
        // Clicking mobileOnly in Settings turns the option on before the picker is built.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.mobileOnly.performClick()

        val picker = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        assertEquals(listOf("Ann +15550001"), picker.rows())
    }
}
