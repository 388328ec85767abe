package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/** An address a conversation goes to (its id is the provider's canonical address id). */
open class Recipient(
    @PrimaryKey var id: Long = 0,
    @Index var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0
) : RealmObject() {

    /** The contact's name, else the address. */
    fun getDisplayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
