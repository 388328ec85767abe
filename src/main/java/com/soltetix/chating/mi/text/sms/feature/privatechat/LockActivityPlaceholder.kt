package com.soltetix.chating.mi.text.sms.feature.privatechat

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest LockActivity while its own file (LockActivity.java, issue of its area) is left out
 * of the build; MainActivity's drawer and ActivityNavigator start it. Delete this file when the
 * real screen comes into the build.
 */
class LockActivity : BaseActivity()
