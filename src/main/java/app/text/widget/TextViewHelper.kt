/*
 * Checks that the given TextView is non-null and wraps it in a privately held TextViewDelegate.
 */
package app.text.widget

import android.widget.TextView

class TextViewHelper(textView: TextView) {

    private val helper: TextViewDelegate

    init {
        androidx.core.util.Preconditions.checkNotNull(textView, "textView cannot be null")
        helper = TextViewDelegate(textView)
    }

}
