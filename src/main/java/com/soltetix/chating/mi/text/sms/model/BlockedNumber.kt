package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A number the user blocked in the app. */
open class BlockedNumber(
    @PrimaryKey var id: Long = 0,
    var address: String = ""
) : RealmObject()
