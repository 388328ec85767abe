package com.soltetix.chating.mi.text.sms.data

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric

/**
 * For tests: the phone's address book (Robolectric has none), registered under ContactsContract's
 * authority. It answers the phone-number rows a test adds; groups and other tables are empty.
 */
class PhoneContacts : ContentProvider() {

    private val rows = mutableListOf<Map<String, Any?>>()

    /** A contact with its numbers, one row each, as the phone's contacts app would have saved it. */
    fun add(lookupKey: String, name: String, vararg numbers: String, type: Int = Phone.TYPE_MOBILE) = numbers.forEach { number ->
        rows += mapOf(Phone._ID to rows.size + 1L, Phone.LOOKUP_KEY to lookupKey, Phone.NUMBER to number, Phone.TYPE to type,
                Phone.DISPLAY_NAME to name, Phone.STARRED to 0, Phone.IS_SUPER_PRIMARY to 0)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                if (uri == Phone.CONTENT_URI) rows.forEach { row -> addRow(projection!!.map { row[it] }) }
            }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun register(): PhoneContacts = Robolectric.buildContentProvider(PhoneContacts::class.java).create(ContactsContract.AUTHORITY).get()
    }
}
