package com.soltetix.chating.mi.text.sms.feature.conversationinfo

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest ConversationInfoActivity while its own file (ConversationInfoActivity.kt, issue of its area) is left out of the
 * build; common.Navigator starts it. Delete this file when the real screen comes into the build.
 */
class ConversationInfoActivity : BaseActivity()
