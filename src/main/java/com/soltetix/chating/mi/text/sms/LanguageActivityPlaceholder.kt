package com.soltetix.chating.mi.text.sms

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest LanguageActivity while its own file (LanguageActivity.kt, issue of its area) is left out
 * of the build; MainActivity's drawer and ActivityNavigator start it. Delete this file when the
 * real screen comes into the build.
 */
class LanguageActivity : BaseActivity()
