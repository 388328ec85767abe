package com.soltetix.chating.mi.text.sms

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder: the smallest SplashActivity while its own file (SplashActivity.kt, issue of its area) is left out
 * of the build; MyApplication's injector maps and start checks name it. Delete this file when the
 * real screen comes into the build.
 */
class SplashActivity : AppCompatActivity()
