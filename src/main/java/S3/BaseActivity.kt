package S3

/**
 * The after-call screens' base: app.splash.BaseActivity (locale and sharedPref).
 */
abstract class BaseActivity : app.splash.BaseActivity()
