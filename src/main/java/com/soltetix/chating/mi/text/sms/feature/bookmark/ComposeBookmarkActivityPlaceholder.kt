package com.soltetix.chating.mi.text.sms.feature.bookmark

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest ComposeBookmarkActivity while its own file (ComposeBookmarkActivity.kt, issue of its area) is left out of the
 * build; common.Navigator starts it. Delete this file when the real screen comes into the build.
 */
class ComposeBookmarkActivity : BaseActivity() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
