package com.soltetix.chating.mi.text.sms.model

import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/** Something to send with a message: an image (from a URI or a keyboard's content) or a contact card. */
sealed class Attachment {

    data class Image(
        private val uri: Uri? = null,
        private val inputContent: InputContentInfoCompat? = null
    ) : Attachment() {
        fun getUri(): Uri? = inputContent?.contentUri ?: uri
    }

    data class Contact(val vCard: String) : Attachment()
}
