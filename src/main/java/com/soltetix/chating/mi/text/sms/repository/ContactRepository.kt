/*
 * Declares contact reads of two kinds: managed RealmResults tied to Realm, and unmanaged contacts
 * or groups delivered as Observable lists; also resolves a contact URI for an address and sets a
 * contact's default number.
 */
package com.soltetix.chating.mi.text.sms.repository

import android.net.Uri
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmResults

/** The phone's contacts as Realm holds them after a sync. */
interface ContactRepository {

    fun findContactUri(address: String): Single<Uri>

    fun getContacts(): RealmResults<Contact>

    fun getUnmanagedContact(lookupKey: String): Contact?

    fun getUnmanagedContacts(starred: Boolean = false): Observable<List<Contact>>

    fun getUnmanagedContactGroups(): Observable<List<ContactGroup>>

    fun setDefaultPhoneNumber(lookupKey: String, phoneNumberId: Long)
}
