package com.soltetix.chating.mi.text.sms.feature.privatechat

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest PrivateChatActivity while its own file (PrivateChatActivity.kt, issue of its area) is left out
 * of the build; MainActivity's drawer and ActivityNavigator start it. Delete this file when the
 * real screen comes into the build.
 */
class PrivateChatActivity : BaseActivity()
