package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A contact of the phone's address book, keyed by its lookup key. */
open class Contact(
    @PrimaryKey var lookupKey: String = "",
    phoneNumbers: RealmList<PhoneNumber> = RealmList(),
    var name: String = "",
    var photoUri: String? = null,
    var starred: Boolean = false,
    var lastUpdate: Long = 0
) : RealmObject() {

    var numbers: RealmList<PhoneNumber> = phoneNumbers

    /** The number marked as the contact's default, if any. */
    val defaultNumber: PhoneNumber?
        get() = numbers.find { it.isDefault }
}
