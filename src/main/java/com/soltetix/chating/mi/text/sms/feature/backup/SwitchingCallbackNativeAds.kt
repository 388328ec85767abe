package com.soltetix.chating.mi.text.sms.feature.backup

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity
import databinding.NativeAdBinding
import layouts.ContactsAdBinding

/**
 * The screens' kinds of SwitchingCallback.java, which stays out of the build (its other kinds are
 * written against presenters, views and services no file defines: README): a loaded native ad is
 * shown in the screen's adStandardContainer, kind 4 on the contacts screen, 8 on the main screen
 * and 11 on the scheduled screen (the small contacts_ad), and any kind without a case of its own
 * on the intro (native_ad, with the advertiser). A screen holds one ad: the one it held is
 * destroyed; a screen that is going away destroys the new one.
 */
class SwitchingCallback(private val target: Any, private val id: Int) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val host = target as Activity
        if (host.isDestroyed || host.isFinishing || host.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        val root = when (id) {
            4 -> (host as ContactsActivity).run {
                this.nativeAd?.destroy()
                this.nativeAd = nativeAd
                small(host, nativeAd)
            }
            8 -> (host as MainActivity).run {
                this.nativeAd?.destroy()
                this.nativeAd = nativeAd
                small(host, nativeAd)
            }
            11 -> (host as ScheduledActivity).run {
                this.nativeAd?.destroy()
                this.nativeAd = nativeAd
                small(host, nativeAd)
            }
            else -> (host as IntroActivity).run {
                this.nativeAd?.destroy()
                this.nativeAd = nativeAd
                val binding = NativeAdBinding.inflate(layoutInflater)
                binding.root.setAdvertiserView(binding.advertiser)
                binding.advertiser.visibility = if (nativeAd.advertiser == null) 4 else 0
                binding.advertiser.text = nativeAd.advertiser
                fill(binding.root, binding.headline, binding.body, binding.callToAction, binding.icon, nativeAd)
            }
        }
        val container = host.findViewById<FrameLayout>(R.id.adStandardContainer)
        container.removeAllViews()
        container.addView(root)
    }

    private fun small(host: Activity, nativeAd: NativeAd): NativeAdView {
        val binding = ContactsAdBinding.inflate(host.layoutInflater)
        return fill(binding.root, binding.headline, binding.body, binding.callToAction, binding.icon, nativeAd)
    }

    /**
     * Registers the asset views, then fills them: a missing body or call to action keeps its
     * space (INVISIBLE), a missing icon gives it up (GONE). The ad is set on the view last.
     */
    private fun fill(root: NativeAdView, headline: TextView, body: TextView, callToAction: TextView, icon: ImageView, nativeAd: NativeAd): NativeAdView {
        root.headlineView = headline
        root.bodyView = body
        root.callToActionView = callToAction
        root.iconView = icon
        headline.text = nativeAd.headline
        body.visibility = if (nativeAd.body == null) 4 else 0
        body.text = nativeAd.body
        callToAction.visibility = if (nativeAd.callToAction == null) 4 else 0
        callToAction.text = nativeAd.callToAction
        icon.visibility = if (nativeAd.icon == null) 8 else 0
        nativeAd.icon?.drawable?.let { icon.setImageDrawable(it) }
        root.setNativeAd(nativeAd)
        return root
    }
}
