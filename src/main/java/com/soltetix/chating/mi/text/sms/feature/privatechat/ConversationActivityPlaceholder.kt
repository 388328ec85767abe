package com.soltetix.chating.mi.text.sms.feature.privatechat

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest ConversationActivity while its own file (ConversationActivity.kt, issue of its area) is left out
 * of the build; MyApplication's injector maps and start checks name it. Delete this file when the
 * real screen comes into the build.
 */
class ConversationActivity : BaseActivity()
