package com.soltetix.chating.mi.text.sms.feature.contacts

import android.app.Activity
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.PhoneNumber
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    @Test
    fun aSearchedContactIsHandedBackToCompose() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insert(Contact("ann", RealmList(PhoneNumber(1, "", "+15550001", "Mobile", true)), "Ann"))
                it.insert(Contact("bob", RealmList(PhoneNumber(2, "", "+15550002", "Mobile", true)), "Bob"))
            }
        }
        val activity = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        activity.binding.search.setText("Bo")
        val list = activity.binding.contacts
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(hashMapOf("+15550002" to "bob"), shadowOf(activity).resultIntent.getSerializableExtra("chips"))
    }
}
