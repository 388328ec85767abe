package com.soltetix.chating.mi.text.sms.feature.privatechat

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest PrivateChatSettingActivity while its own file (PrivateChatSettingActivity.kt, issue of its area) is left out
 * of the build; MyApplication's injector maps and start checks name it. Delete this file when the
 * real screen comes into the build.
 */
class PrivateChatSettingActivity : BaseActivity()
