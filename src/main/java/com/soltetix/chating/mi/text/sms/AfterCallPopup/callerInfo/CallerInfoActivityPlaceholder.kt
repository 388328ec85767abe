package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder: the smallest CallerInfoActivity while its own file (CallerInfoActivity.java, issue of its area) is left out
 * of the build; MyApplication's injector maps and start checks name it. Delete this file when the
 * real screen comes into the build.
 */
class CallerInfoActivity : AppCompatActivity()
