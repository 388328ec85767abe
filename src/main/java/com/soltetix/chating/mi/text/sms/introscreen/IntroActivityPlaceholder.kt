package com.soltetix.chating.mi.text.sms.introscreen

import app.splash.BaseActivity

/**
 * Placeholder: the smallest IntroActivity while its own file (IntroActivity.kt, issue of its area) is left out
 * of the build; MyApplication's injector maps and start checks name it. Delete this file when the
 * real screen comes into the build.
 */
class IntroActivity : BaseActivity()
