package com.soltetix.chating.mi.text.sms

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest OverlayPermissionActivityDialog while its own file (OverlayPermissionActivityDialog.kt, issue of its area) is left out
 * of the build; MainActivity's drawer and ActivityNavigator start it. Delete this file when the
 * real screen comes into the build.
 */
class OverlayPermissionActivityDialog : BaseActivity()
