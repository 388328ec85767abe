package com.soltetix.chating.mi.text.sms.model

/** A backup written by the app: its file, when it was made, how many messages it holds, its size. */
data class BackupFile(val path: String, val date: Long, val messages: Int, val size: Long)
