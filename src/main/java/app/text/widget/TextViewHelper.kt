package app.text.widget

import android.widget.TextView

class TextViewHelper(textView: TextView) {

    private val helper: TextViewDelegate

    init {
        kotlin.jvm.internal.j_2.e(textView, "textView cannot be null")
        // One delegate is built per TextView and kept private to this helper.
        helper = TextViewDelegate(textView)
    }

}
