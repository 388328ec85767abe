/*
 * Looks up contacts in the address book and reads the Contact and ContactGroup rows kept in the
 * default Realm. The list and single-contact methods copy rows out and close Realm, so the
 * returned objects can be edited without touching stored data. getContacts instead returns live
 * results from an open Realm. setDefaultPhoneNumber is the only write.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import prefs.Preferences

class ContactRepositoryImpl(private val context: Context, private val prefs: Preferences) : ContactRepository {

    private fun realm() = Realm.getDefaultInstance()

    /** The address book's entry for a number (an email address is looked up as such). */
    override fun findContactUri(address: String): Single<Uri> = Single.fromCallable {
        // A string matching the email pattern uses the email lookup and its CONTACT_ID column;
        // anything else goes to PhoneLookup with its _ID.
        val isEmail = android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches()
        val lookup = if (isEmail) {
            Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_LOOKUP_URI, Uri.encode(address))
        } else {
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address))
        }
        val idColumn = if (isEmail) ContactsContract.CommonDataKinds.Email.CONTACT_ID else ContactsContract.PhoneLookup._ID
        // The first row's id becomes a Contacts URI. An empty result or a null cursor makes the
        // Single fail with IllegalStateException.
        context.contentResolver.query(lookup, arrayOf(idColumn), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(0)) else null
        } ?: throw IllegalStateException("No contact found for $address")
    }

    override fun getContacts(): RealmResults<Contact> = realm().where(Contact::class.java).sort("name").findAll()

    /**
     * Copied before use() closes the Realm, because managed objects become invalid once it is
     * closed.
     */
    override fun getUnmanagedContact(lookupKey: String): Contact? = realm().use { realm ->
        realm.where(Contact::class.java).equalTo("lookupKey", lookupKey).findFirst()?.let(realm::copyFromRealm)
    }

    override fun getUnmanagedContacts(starred: Boolean): Observable<List<Contact>> = Observable.fromCallable {
        // Contacts with no numbers are dropped in every case, not only when mobile filtering
        // empties them.
        realm().use { realm ->
            realm.copyFromRealm(realm.where(Contact::class.java)
                    .apply { if (starred) equalTo("starred", true) }
                    .sort("name")
                    .findAll())
        }.also { contacts ->
            // The settings' "Mobile numbers only": a contact offers only its mobile numbers (and none shows without one)
            if (prefs.mobileOnly.get()) {
                // A number is kept only when its type equals the localized label for TYPE_MOBILE,
                // so the stored type must be that same text.
                val mobile = Phone.getTypeLabel(context.resources, Phone.TYPE_MOBILE, null)
                // Trimming changes only the unmanaged copies, not the numbers stored in Realm.
                contacts.forEach { contact -> contact.numbers.retainAll { it.type == mobile } }
            }
        }.filter { it.numbers.isNotEmpty() }
    }

    override fun getUnmanagedContactGroups(): Observable<List<ContactGroup>> = Observable.fromCallable {
        // Groups with an empty contacts list are excluded.
        realm().use { realm ->
            realm.copyFromRealm(realm.where(ContactGroup::class.java).isNotEmpty("contacts").sort("title").findAll())
        }
    }

    /**
     * Each of the contact's numbers is set, so the chosen id becomes the default and every other
     * number is cleared. An unknown lookupKey changes nothing.
     */
    override fun setDefaultPhoneNumber(lookupKey: String, phoneNumberId: Long) = realm().use { realm ->
        realm.executeTransaction { r ->
            r.where(Contact::class.java).equalTo("lookupKey", lookupKey).findFirst()
                    ?.numbers?.forEach { it.isDefault = it.id == phoneNumberId }
        }
    }
}
