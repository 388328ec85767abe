package com.soltetix.chating.mi.text.sms.common.base

/**
 * A screen with the injected colours, repositories and prefs: app.messages.ui.BaseActivity.
 */
abstract class QkThemedActivity : app.messages.ui.BaseActivity()
