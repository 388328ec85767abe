// Stand-in for the consent helper class from Google's ad samples, which the code imports but does
// not ship: it gathers consent through the User Messaging Platform (itself a stand-in here, where
// consent is never required) and tells the caller when that is done.
package com.google.android.gms.example.interstitialexample

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** Updates the consent state, shows the consent form if one is required, then calls [listener]. */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { listener.consentGatheringComplete(it) } },
            { listener.consentGatheringComplete(it) }
        )
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
    }
}
