package com.soltetix.chating.mi.text.sms

/**
 * Another name of app.splash.BaseActivity: the saved language is applied to every activity
 * extending it.
 */
open class BaseActivity : app.splash.BaseActivity()
