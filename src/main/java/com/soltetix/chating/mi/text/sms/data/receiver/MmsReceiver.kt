package com.soltetix.chating.mi.text.sms.data.receiver

import com.android.mms.transaction.PushReceiver

/** WAP_PUSH_DELIVER: an MMS notification; the MMS library downloads the message, then broadcasts MMS_RECEIVED. */
class MmsReceiver : PushReceiver()
