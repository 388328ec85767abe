package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A group of the phone's address book with its members. */
open class ContactGroup(
    @PrimaryKey var id: Long = 0,
    var title: String = "",
    var contacts: RealmList<Contact> = RealmList()
) : RealmObject()
