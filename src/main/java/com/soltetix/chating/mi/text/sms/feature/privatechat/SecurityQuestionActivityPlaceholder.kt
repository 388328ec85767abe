package com.soltetix.chating.mi.text.sms.feature.privatechat

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest SecurityQuestionActivity while its own file (SecurityQuestionActivity.kt, issue of its area) is left out
 * of the build; MyApplication's injector maps and start checks name it. Delete this file when the
 * real screen comes into the build.
 */
class SecurityQuestionActivity : BaseActivity()
