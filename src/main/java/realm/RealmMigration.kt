package realm

import contacts.ContactMapper
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import prefs.Preferences

/**
 * Brings data stored by an older schema version up to date. Before version 11, contacts were kept
 * without their numbers and photos: each stored contact gets those of its address book entry.
 */
class RealmMigration(private val contactMapper: ContactMapper, private val prefs: Preferences) : io.realm.RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        if (oldVersion < 11) {
            val contacts = contactMapper.getContacts().associateBy { it.lookupKey }
            realm.schema.get("Contact")?.transform(RealmObjectSchema.Function { row ->
                contacts[row.getString("lookupKey")]?.let { contact ->
                    row.set("numbers", contact.numbers)
                    row.set("photoUri", contact.photoUri)
                }
            })
        }
    }
}
