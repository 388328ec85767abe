package com.soltetix.chating.mi.text.sms.model

/** The attachments shared into the app along with a compose request. */
class Attachments(attachments: List<Attachment>) : List<Attachment> by attachments
