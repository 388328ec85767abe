package com.soltetix.chating.mi.text.sms.model

import android.net.Uri
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/** One part of an MMS (its id is the provider's part _id); text parts keep their text. */
open class MmsPart : RealmObject() {

    @PrimaryKey var id: Long = 0
    @Index var messageId: Long = 0
    var type: String = ""
    var seq: Int = -1
    var name: String? = null
    var text: String? = null

    fun getUri(): Uri = Uri.parse("content://mms/part/$id")
}
