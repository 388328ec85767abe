package ads

/**
 * The app-open ad's state. isPurchasedPremium is the premium gate: nothing here sets it, so ads
 * stay on. isAdEnabled is set when the user clicks an ad (clicked, e(), setAdEnabled all write
 * it): the return to the app then shows no app-open ad.
 */
class AdsConfig {

    var isAdEnabled: Boolean
        get() = Companion.isAdEnabled
        set(value) {
            Companion.isAdEnabled = value
        }

    fun e(clicked: Boolean) {
        isAdEnabled = clicked
    }

    companion object {
        @JvmField val instance = AdsConfig()
        @JvmField var isPurchasedPremium: Boolean = false
        @JvmField var isAdEnabled: Boolean = false
        @JvmField var isFirstTimeAd: Boolean = false
        @JvmField var isAppOpenShown: Boolean = false
        @JvmField var isPending: Boolean = false
        @JvmField var externalActivityLaunched: Boolean = false
        @JvmField var overlayRequested: Boolean = false
        @JvmField var adShowing: Boolean = false
        @JvmField var adDismissed: Boolean = false

        var clicked: Boolean
            get() = isAdEnabled
            set(value) {
                isAdEnabled = value
            }
    }
}
