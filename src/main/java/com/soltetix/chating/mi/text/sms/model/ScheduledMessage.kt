package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A message to send at date; attachments are content URI strings. */
open class ScheduledMessage(
    @PrimaryKey var id: Long = 0,
    var date: Long = 0,
    var subId: Int = -1,
    var recipients: RealmList<String> = RealmList(),
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachments: RealmList<String> = RealmList()
) : RealmObject()
