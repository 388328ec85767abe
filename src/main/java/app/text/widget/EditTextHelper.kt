package app.text.widget

import android.widget.EditText

class EditTextHelper( editText: EditText) {

    val helper: ErrorCode

    var replaceStrategy = 0

    /**
     * Defaults to the largest Int, so no emoji count can exceed it.
     */
    var maxEmojiCount = Int.MAX_VALUE


    init {
        kotlin.jvm.internal.j_2.e(editText, "editText cannot be null")
        helper = ErrorCode(editText)
    }


}
