package listener

/**
 * Told when an app-open ad is over. The user is then back on the screen the ad covered, so there
 * is nothing more to do.
 */
class AdShowListener {
    fun onShowAdComplete() {
    }
}
