package com.soltetix.chating.mi.text.sms.feature.bookmark

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest BookmarkActivity while its own file (BookmarkActivity.kt, issue of its area) is left out
 * of the build; MainActivity's drawer and ActivityNavigator start it. Delete this file when the
 * real screen comes into the build.
 */
class BookmarkActivity : BaseActivity()
