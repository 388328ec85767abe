/*
 * Turns the Contacts provider's phone rows into contacts and groups. getContacts maps each cursor
 * row into a one-number contact, merges rows sharing a lookup key into the first contact seen, and
 * drops numbers PhoneNumberUtils.compare matches to one already kept. getGroups takes that merged
 * list, reads membership rows from the Data table, then attaches members to each group from the
 * Groups table. Both return empty results without the contacts permission.
 */
package contacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.core.content.ContextCompat
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import com.soltetix.chating.mi.text.sms.model.PhoneNumber
import io.realm.RealmList
import phone.PhoneNumberUtils

/** Reads the phone's contacts (one row per phone number) into contacts with their numbers. */
class ContactMapper(private val context: Context, private val phoneNumberUtils: PhoneNumberUtils) {

    /** Every phone number of the address book; null without the contacts permission. */
    fun getContactsCursor(): Cursor? {
        // Without READ_CONTACTS the query would throw a SecurityException, so callers get null and
        // getContacts an empty list.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return null
        // Phone.CONTENT_URI gives one row per number, so a contact with two numbers arrives as two
        // rows sharing a lookup key.
        return context.contentResolver.query(Phone.CONTENT_URI, PROJECTION, null, null, null)
    }

    /** The contact of one row, holding that row's number. */
    fun map(from: Cursor): Contact = Contact(
            lookupKey = from.getString(from.getColumnIndexOrThrow(Phone.LOOKUP_KEY)).orEmpty(),
            phoneNumbers = RealmList(PhoneNumber(
                    id = from.getLong(from.getColumnIndexOrThrow(Phone._ID)),
                    accountType = from.getString(from.getColumnIndexOrThrow(Phone.ACCOUNT_TYPE_AND_DATA_SET)),
                    address = from.getString(from.getColumnIndexOrThrow(Phone.NUMBER)).orEmpty(),
                    type = Phone.getTypeLabel(context.resources, from.getInt(from.getColumnIndexOrThrow(Phone.TYPE)),
                            from.getString(from.getColumnIndexOrThrow(Phone.LABEL))).toString(),
                    isDefault = from.getInt(from.getColumnIndexOrThrow(Phone.IS_SUPER_PRIMARY)) == 1)),
            name = from.getString(from.getColumnIndexOrThrow(Phone.DISPLAY_NAME)).orEmpty(),
            photoUri = from.getString(from.getColumnIndexOrThrow(Phone.PHOTO_URI)),
            starred = from.getInt(from.getColumnIndexOrThrow(Phone.STARRED)) == 1,
            lastUpdate = System.currentTimeMillis())

    /** The contacts of the address book, one per lookup key, each number once (however it is written). */
    fun getContacts(): List<Contact> {
        // Keeps contacts in the order their first row appears.
        val contacts = LinkedHashMap<String, Contact>()
        getContactsCursor()?.use { cursor ->
            while (cursor.moveToNext()) {
                val row = map(cursor)
                // Read before getOrPut, which for a new lookup key empties this same row's number
                // list.
                val number = row.numbers.first()
                // The first row of a key becomes the contact, so its name, photo and starred flag
                // win; later rows only add numbers.
                val contact = contacts.getOrPut(row.lookupKey) { row.apply { numbers = RealmList() } }
                // If compare treats "+1 555 0100" and "555-0100" as one number, only the copy seen
                // first is kept.
                if (contact.numbers.none { phoneNumberUtils.compare(it.address, number.address) }) contact.numbers.add(number)
            }
        }
        return contacts.values.toList()
    }

    /** The address book's groups, each with those of contacts that belong to it. */
    fun getGroups(contacts: List<Contact>): List<ContactGroup> {
        // Same permission check as getContactsCursor.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return emptyList()
        // Membership rows name contacts by lookup key; this index maps them back to the given
        // contacts.
        val byLookupKey = contacts.associateBy { it.lookupKey }
        val members = HashMap<Long, MutableList<Contact>>()
        // Only group-membership rows; the reads by index 0 and 1 below follow this projection's
        // order.
        context.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                arrayOf(GroupMembership.GROUP_ROW_ID, ContactsContract.Data.LOOKUP_KEY),
                "${ContactsContract.Data.MIMETYPE} = ?", arrayOf(GroupMembership.CONTENT_ITEM_TYPE), null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows whose key is not among the given contacts are skipped, so a group may end
                // up with no members.
                val contact = byLookupKey[cursor.getString(1)] ?: continue
                members.getOrPut(cursor.getLong(0)) { mutableListOf() }.add(contact)
            }
        }
        // toList runs inside use, so the lazy sequence is consumed before the cursor closes; a
        // null cursor gives an empty list.
        return context.contentResolver.query(ContactsContract.Groups.CONTENT_URI,
                arrayOf(ContactsContract.Groups._ID, ContactsContract.Groups.TITLE), null, null, null)?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(0) to cursor.getString(1).orEmpty() else null }
                    .map { (id, title) -> ContactGroup(id, title, RealmList(*members[id].orEmpty().toTypedArray())) }
                    .toList()
        }.orEmpty()
    }

    companion object {
        /**
         * map reads each of these by name with getColumnIndexOrThrow, so dropping one here makes
         * map throw.
         */
        private val PROJECTION = arrayOf(Phone._ID, Phone.LOOKUP_KEY, Phone.ACCOUNT_TYPE_AND_DATA_SET, Phone.NUMBER,
                Phone.TYPE, Phone.LABEL, Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.STARRED, Phone.IS_SUPER_PRIMARY)
    }
}
