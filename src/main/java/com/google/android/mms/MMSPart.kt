/*
 * Holds one MMS part: its name, MIME type and optional raw bytes.
 */
package com.google.android.mms

class MMSPart @JvmOverloads constructor(
    var name: String = "",

    var mimeType: String = "",

    var data: ByteArray? = null
)
