/*
 * Runs the language picker. onCreate checks every required child view and builds a
 * LanguageBinding. When the network is up and a native unit id is set, it loads a native ad;
 * otherwise it hides the ad container. It fills a fixed list of eight languages, marks the saved
 * one as checked, and pushes the list into a LanguageAdapter through a DiffUtil pass. The
 * isFromSplash extra decides whether an interstitial is preloaded, whether the back icon shows,
 * and whether back closes the task or returns RESULT_CANCELED. A repeating animator started at the
 * end of onCreate is stopped in onDestroy.
 */
package com.soltetix.chating.mi.text.sms

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.AnimationUpdateListener
import binding.LanguageBinding
import callbacks.NativeAdLoadedListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import app.splash.AppSettings
import app.splash.BannerAdListener
import app.splash.BaseActivity
import app.splash.InterstitialLoadCallback
import app.splash.ItemDiffCallback
import app.splash.LanguageAdapter
import app.splash.LanguageClickListener
import app.splash.LanguageController
import app.splash.LanguageItem
import app.util.ViewUtils
import analytics.Analytics
import util.StringUtils
import androidx.viewbinding.ViewBindings as ViewLookup

class LanguageActivity : BaseActivity() {

    /**
     * Read from the isFromSplash intent extra in onCreate. It controls the interstitial preload,
     * the back icon's visibility and the back-press path.
     */
    @JvmField
    var isFromSplash = false
    lateinit var binding: LanguageBinding
    /**
     * Created in onCreate with a LanguageController wrapping this activity. Its items list is
     * refilled in place by the diff step.
     */
    lateinit var allMailRecyclerviewAdapter: LanguageAdapter
    @JvmField
    var languages: ArrayList<LanguageItem> = ArrayList<LanguageItem>()
    @JvmField
    var selectedLanguage = "en"
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Kept so onDestroy can stop the infinite animation. It is null before onCreate finishes and
     * after onDestroy.
     */
    private var shineAnim: ValueAnimator? = null
    @JvmField
    var interstitialRequested = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported below
        var id = R.id.frameNativeAd
        val frameNativeAd = ViewLookup.findChildViewById(view, id) as FrameLayout?
        if (frameNativeAd != null) {
            id = R.id.btn_back
            val backButton = ViewLookup.findChildViewById(view, id) as ImageButton?
            if (backButton != null) {
                id = R.id.imgBackIcon
                val imgBackIcon = ViewLookup.findChildViewById(view, id) as ImageView?
                if (imgBackIcon != null) {
                    id = R.id.layoutToolbar
                    val layoutToolbar = ViewLookup.findChildViewById(view, id) as ConstraintLayout?
                    if (layoutToolbar != null) {
                        id = R.id.layoutNativeAd
                        val layoutNativeAd = ViewLookup.findChildViewById(view, id) as RelativeLayout?
                        if (layoutNativeAd != null) {
                            id = R.id.adContainerLang
                            val adContainerLang = ViewLookup.findChildViewById(view, id) as RelativeLayout?
                            if (adContainerLang != null) {
                                id = R.id.recyclerView
                                val recyclerView = ViewLookup.findChildViewById(view, id) as RecyclerView?
                                if (recyclerView != null) {
                                    id = R.id.layoutBottom
                                    val layoutBottom = ViewLookup.findChildViewById(view, id) as LinearLayout?
                                    if (layoutBottom != null) {
                                        id = R.id.txtTitle
                                        val txtTitle = ViewLookup.findChildViewById(view, id) as TextView?
                                        if (txtTitle != null) {
                                            // The root view must be a ConstraintLayout, or the
                                            // cast throws.
                                            binding = LanguageBinding(
                                                view as ConstraintLayout,
                                                frameNativeAd,
                                                backButton,
                                                imgBackIcon,
                                                layoutToolbar,
                                                layoutNativeAd,
                                                adContainerLang,
                                                recyclerView,
                                                layoutBottom,
                                                txtTitle,
                                                4
                                            )
                                            setContentView(binding.root)
                                            Analytics.logEvent("LanguageActivity", "onCreate")
                                            // Defaults to false when the extra is absent, which
                                            // takes the non-splash path everywhere below.
                                            isFromSplash = intent.getBooleanExtra(
                                                "isFromSplash",
                                                false
                                            )
                                            // The ad container is hidden in both failure cases: no
                                            // network, or an empty native ad unit id.
                                            if (AppSettings.isNetworkAvailable(this)) {
                                                if (AppSettings.nativeAdUnitId.isNotEmpty()) {
                                                    val builder =
                                                        AdLoader.Builder(
                                                            this,
                                                            AppSettings.nativeAdUnitId
                                                        )
                                                    // forNativeAd hands loaded native ads to
                                                    // NativeAdLoadedListener, and withAdListener
                                                    // attaches a BannerAdListener for the loader's ad
                                                    // events. loadAd starts an asynchronous request, so
                                                    // any ad arrives after onCreate has returned.
                                                    builder.forNativeAd(
                                                        NativeAdLoadedListener(
                                                            this,
                                                            22
                                                        )
                                                    )
                                                    val adLoader =
                                                        builder.withAdListener(BannerAdListener(this, 0))
                                                            .build()
                                                    adLoader.loadAd(AdRequest.Builder().build())
                                                } else {
                                                    // findViewById resolves the same view held as
                                                    // binding.adContainerLang, because setContentView
                                                    // has already installed binding.root.
                                                    findViewById<RelativeLayout>(R.id.adContainerLang).visibility = View.GONE
                                                }
                                            } else {
                                                findViewById<RelativeLayout>(R.id.adContainerLang).visibility = View.GONE
                                            }
                                            // The insertion order fixes the positions, with
                                            // English at index 0. Each label pairs an English name
                                            // with a native form, and the third argument is the
                                            // code compared against the saved language.
                                            val languageItems: ArrayList<LanguageItem> = ArrayList<LanguageItem>()
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.english,
                                                    "English-Default",
                                                    "en"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.hindi,
                                                    "Hindi-हिंदी",
                                                    "hi"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.spanish,
                                                    "Spanish-Española",
                                                    "es"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.french,
                                                    "French-Français",
                                                    "fr"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.german,
                                                    "German-Deutsch",
                                                    "de"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.indonesia,
                                                    "Indonesia-Indonesia",
                                                    "in"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.russia,
                                                    "Russia-Россия",
                                                    "ru"
                                                )
                                            )
                                            languageItems.add(
                                                LanguageItem(
                                                    R.drawable.chinese,
                                                    "Chinese-中国人",
                                                    "zh"
                                                )
                                            )
                                            languages = languageItems
                                            if (isFromSplash) {
                                                // All four conditions must hold: interstitials are
                                                // enabled, the unit id is non-empty, this instance
                                                // has made no request yet, and
                                                // AppSettings.interstitialAd holds no ad.
                                                if (AppSettings.interstitialEnabled && !AppSettings.interstitialAdUnitId.isEmpty() && !interstitialRequested && AppSettings.interstitialAd == null) {
                                                    interstitialRequested = true
                                                    val adRequest = AdRequest.Builder().build()
                                                    // Loading is asynchronous, and the outcome goes to
                                                    // InterstitialLoadCallback, which receives this
                                                    // activity.
                                                    InterstitialAd.load(
                                                        this,
                                                        AppSettings.interstitialAdUnitId,
                                                        adRequest,
                                                        InterstitialLoadCallback(
                                                            this,
                                                            0
                                                        )
                                                    )
                                                }
                                                // When coming from the splash, the back icon is
                                                // hidden, which matches onBackPressed closing the
                                                // task affinity instead of returning a result.
                                                ViewUtils.setViewVisible(binding.imgBackIcon, false)
                                            } else {
                                                ViewUtils.setViewVisible(binding.imgBackIcon, true)
                                            }
                                            // Example: saved "fr" gives index 3, which is checked,
                                            // and selectedLanguage stays "fr". Saved "" takes the
                                            // else branch and checks English. Saved "pt" finds -1,
                                            // checks nothing, and leaves selectedLanguage as "pt".
                                            selectedLanguage = Analytics.getSavedLanguage(this)
                                            if (selectedLanguage.isNotEmpty()) {
                                                val index = languages.indexOfFirst { it.langCode == selectedLanguage }
                                                if (index != -1) {
                                                    println("Matched Item: " + languages[index].name + ", Position: " + index)
                                                    languages[index].isChecked = true
                                                    selectedLanguage = languages[index].langCode
                                                } else {
                                                    println("No match found")
                                                }
                                            } else {
                                                languages[0].isChecked = true
                                                selectedLanguage = languages[0].langCode
                                            }
                                            // A vertical LinearLayoutManager lays the languages
                                            // out one per row.
                                            binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
                                            allMailRecyclerviewAdapter = LanguageAdapter(
                                                this@LanguageActivity,
                                                LanguageController(this@LanguageActivity)
                                            )
                                            binding.recyclerView.setAdapter(allMailRecyclerviewAdapter)
                                            // Diff the adapter's current items against a copy of the new list, then swap the contents
                                            val newItems = StringUtils.copyList(languages)
                                            // oldItems is the adapter's own list object, not a
                                            // copy. The diff must therefore be calculated before
                                            // that list is cleared and refilled, because doing so
                                            // first would change the old side the callback reads.
                                            val oldItems = allMailRecyclerviewAdapter.items
                                            val irc: ItemDiffCallback = ItemDiffCallback()
                                            irc.newItems = newItems
                                            irc.oldItems = oldItems
                                            val result1 = DiffUtil.calculateDiff(irc)
                                            oldItems.clear()
                                            // The adapter's list is refilled from languages
                                            // itself, not from the copy used as the new side of
                                            // the diff.
                                            oldItems.addAll(languages)
                                            // dispatchUpdatesTo sends the computed insert, remove
                                            // and change notifications, so the rows appear without
                                            // a full data-set refresh.
                                            result1.dispatchUpdatesTo(allMailRecyclerviewAdapter)
                                            // Both back controls share LanguageClickListener and
                                            // are told apart by index: 0 for the icon and 1 for
                                            // the button.
                                            binding.imgBackIcon.setOnClickListener(LanguageClickListener(this, 0))
                                            binding.backButton.setOnClickListener(LanguageClickListener(this, 1))
                                            // Values run from 0.7 up to 0.9 in 700 ms, then back
                                            // down in reverse, without end. One full
                                            // 0.7-to-0.9-to-0.7 cycle takes 1400 ms, and each
                                            // frame goes to AnimationUpdateListener.
                                            val shineAnimator = ValueAnimator.ofFloat(0.7f, 0.9f)
                                            shineAnimator.setDuration(700)
                                            shineAnimator.addUpdateListener(AnimationUpdateListener(this, 3))
                                            shineAnimator.setRepeatCount(ValueAnimator.INFINITE)
                                            shineAnimator.setRepeatMode(ValueAnimator.REVERSE)
                                            shineAnimator.start()
                                            shineAnim = shineAnimator
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id names the first missing view; for
        // example, it is R.id.recyclerView if only the list is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        // Listeners are removed and the animator is cancelled before super.onDestroy, so the
        // endless animation stops calling back into this activity. The ?. calls do nothing when
        // onCreate never created it.
        shineAnim?.removeAllUpdateListeners()
        shineAnim?.cancel()
        shineAnim = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // From the splash, finishAffinity closes this activity together with those below it that
        // share its affinity. Otherwise, the caller receives RESULT_CANCELED with an empty Intent.
        if (isFromSplash) {
            finishAffinity()
        } else {
            setResult(RESULT_CANCELED, Intent())
            this.finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
