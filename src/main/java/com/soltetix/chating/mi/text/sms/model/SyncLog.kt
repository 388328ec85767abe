package com.soltetix.chating.mi.text.sms.model

import io.realm.RealmObject

/** When the phone's messages were last copied in (the newest log is the last full sync). */
open class SyncLog(var date: Long = System.currentTimeMillis()) : RealmObject()
