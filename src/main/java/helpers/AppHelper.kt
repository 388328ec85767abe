package helpers

/**
 * The application's helper, which MyApplication keeps from start on.
 */
class AppHelper
