package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** One number of a contact; type is its label ("Mobile", "Work", ...). */
open class PhoneNumber(
    @PrimaryKey var id: Long = 0,
    var accountType: String? = "",
    var address: String = "",
    var type: String = "",
    var isDefault: Boolean = false
) : RealmObject()
