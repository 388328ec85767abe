package com.soltetix.chating.mi.text.sms.feature.gallery

import app.messages.ui.BaseActivity

/**
 * Placeholder: the smallest GalleryActivity while its own file (GalleryActivity.kt, issue of its area) is left out
 * of the build; MainActivity's drawer and ActivityNavigator start it. Delete this file when the
 * real screen comes into the build.
 */
class GalleryActivity : BaseActivity()
