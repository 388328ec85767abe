/*
 * Sorts an MMS part by its MIME type: exact matches for SMIL, plain text and vCard, prefix matches
 * for images and video.
 */
package com.soltetix.chating.mi.text.sms.data.extensions

import com.soltetix.chating.mi.text.sms.model.MmsPart

fun MmsPart.isSmil(): Boolean = "application/smil" == type

fun MmsPart.isImage(): Boolean = type.startsWith("image/")

fun MmsPart.isVideo(): Boolean = type.startsWith("video/")

fun MmsPart.isText(): Boolean = "text/plain" == type

fun MmsPart.isVCard(): Boolean = "text/x-vcard" == type
