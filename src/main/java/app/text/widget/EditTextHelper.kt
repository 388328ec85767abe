/*
 * Wraps a non-null EditText in an ErrorCode helper and keeps a replace strategy and an emoji
 * limit, which is unlimited by default.
 */
package app.text.widget

import android.widget.EditText

class EditTextHelper( editText: EditText) {

    val helper: ErrorCode

    var replaceStrategy = 0

    var maxEmojiCount = Int.MAX_VALUE


    init {
        androidx.core.util.Preconditions.checkNotNull(editText, "editText cannot be null")
        helper = ErrorCode(editText)
    }


}
