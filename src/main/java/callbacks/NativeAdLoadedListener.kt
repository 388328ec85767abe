/*
 * Fills an inflated NativeAdBinding from a loaded NativeAd and puts it into the activity's
 * frameNativeAd as the frame's only child. The ad is bound to its view only after every asset view
 * is registered and filled.
 */
package callbacks

import ads.AdsConfig
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.R
import databinding.NativeAdBinding

/**
 * Shows a loaded native ad in a screen's ad frame. Kind 22: LanguageActivity's frameNativeAd. A
 * screen that is already going away, or a premium user, gets no ad, and the ad is destroyed.
 */
class NativeAdLoadedListener(private val activity: Activity, private val kind: Int) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // This check runs before any view work. A premium flag, or an activity that is dying or
        // being recreated, drops the ad, and destroy releases what the SDK holds for it.
        if (AdsConfig.isPurchasedPremium || activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        val binding = NativeAdBinding.inflate(activity.layoutInflater)
        val adView = binding.root
        adView.headlineView = binding.headline
        adView.bodyView = binding.body
        adView.callToActionView = binding.callToAction
        adView.iconView = binding.icon
        adView.setAdvertiserView(binding.advertiser)
        binding.headline.text = nativeAd.headline
        // A missing body, call to action or advertiser keeps its space with INVISIBLE. A missing
        // icon is GONE, so it frees its space.
        binding.body.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        binding.body.text = nativeAd.body
        binding.callToAction.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        binding.callToAction.text = nativeAd.callToAction
        binding.icon.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        nativeAd.icon?.drawable?.let { binding.icon.setImageDrawable(it) }
        binding.advertiser.visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
        binding.advertiser.text = nativeAd.advertiser
        // The ad is attached last, after all five asset views are registered and filled, so the ad
        // view links to finished views.
        adView.setNativeAd(nativeAd)
        val frame = activity.findViewById<FrameLayout>(R.id.frameNativeAd)
        // Clearing the frame first means a second callback replaces the shown ad instead of
        // stacking a second one beside it.
        frame.removeAllViews()
        frame.addView(adView)
    }
}
