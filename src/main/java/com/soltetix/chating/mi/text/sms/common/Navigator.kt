/*
 * Builds intents and starts the app's own screens, other apps, system settings and store pages,
 * and shows the rate or exit bottom sheet. Every launch goes through the private startActivity,
 * which adds FLAG_ACTIVITY_NEW_TASK. Launches into other apps go through startActivityExternal,
 * which swaps in a chooser when nothing resolves the intent. Several screen openers share one flow
 * that reads and writes the shared AdUtils.mInterstitialAd and AdUtils.isAdLoading and uses
 * MainActivity.mainactivity. That flow may show an interstitial first and open the screen from the
 * ad callback instead of directly. The rate dialog keeps its done state in SharedPreferences, so
 * later calls show the exit sheet instead.
 */
package com.soltetix.chating.mi.text.sms.common

import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Telephony
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.soltetix.chating.mi.text.sms.CommonUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.NewAds.admob.AppOpenManager
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAd
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAdCallback
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApAdError
import com.soltetix.chating.mi.text.sms.NewAds.application.AdUtils
import com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager

import java.io.File

/**
 * context may be any Context, since every launch adds FLAG_ACTIVITY_NEW_TASK. Only showInAppRate
 * needs an Activity, because it casts context when launching the review flow. analyticsManager is
 * used only by showBackup and showScheduled, notificationManager only by showNotificationChannel,
 * and permissions only by makePhoneCall.
 */
class Navigator(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val notificationManager: NotificationManager,
    private val permissions: PermissionManager
) {

    /**
     * Opens the contacts app's insert screen with the phone field already filled with address, so
     * the user only has to complete and save the contact.
     */
    fun addContact(address: String) {
        val addContact = Intent(ContactsContract.Intents.Insert.ACTION)
            .setType(ContactsContract.Contacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, address)
        startActivityExternal(addContact)
    }

    /**
     * Opens a store page for another app through startActivityExternal, so a device without a
     * browser or store app gets a chooser rather than an exception.
     */
    fun installCallBlocker() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cuiet.blockCalls")
        startActivityExternal(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Same store-page launch as installCallBlocker, for a different package id.
     */
    fun installCallControl() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.flexaspect.android.everycallcontrol")
        startActivityExternal(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Same store-page launch as installCallBlocker, for a different package id.
     */
    fun installSia() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=org.mistergroup.shouldianswer")
        startActivityExternal(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * ACTION_CALL places the call directly and needs the calling permission. Without it,
     * ACTION_DIAL only opens the dialer with the number filled in, so the call works either way.
     * For example, "+15551234" becomes the data URI "tel:+15551234".
     */
    fun makePhoneCall(address: String) {
        val action = if (permissions.hasCalling()) Intent.ACTION_CALL else Intent.ACTION_DIAL
        startActivityExternal(Intent(action, Uri.parse("tel:$address")))
    }

    /**
     * AppOpenManager's resume handling is switched off before control passes to a browser, just as
     * in rateUs and shareApp.
     */
    fun openWebPage() {
        AppOpenManager.getInstance()
            .disableAppResume()
        val uri = Uri.parse("https://sites.google.com/view/sms-messages-privacy-policy")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Checked here because this path calls startActivity directly rather than
        // startActivityExternal. If no app can show the page, nothing is launched and the call
        // returns silently.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, ActivityNotFoundException
     * is caught and the same details page is opened as a web URL through startActivityExternal.
     */
    fun rateUs() {
        AppOpenManager.getInstance()
            .disableAppResume()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            startActivityExternal(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            )
        }
    }

    /**
     * Uses the Play In-App Review API in two asynchronous steps. requestReviewFlow fetches a
     * ReviewInfo, and only after it succeeds can launchReviewFlow show the review card. The
     * factory gets the application context when one exists, falling back to context itself.
     */
    private fun showInAppRate() {
        val manager: ReviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
        val request = manager.requestReviewFlow()
        // The listener runs later on completion, so showRateExitDialog has already returned and
        // its sheet is dismissed by the time this fires. A failed request only shows a short
        // toast.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // Precondition: context must be an Activity here, or the cast throws
                // ClassCastException. The empty completion listener means nothing follows the
                // review card, whether or not it was shown.
                val flow = manager.launchReviewFlow(context as Activity, reviewInfo)
                flow.addOnCompleteListener {
                }
            } else {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Any exception from building or launching the share chooser is caught and dropped, so a
     * failed share leaves the user on the current screen with no message.
     */
    fun shareApp() {
        AppOpenManager.getInstance()
            .disableAppResume()
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "SMS Messages")
            // trimIndent removes the common indentation and the first and last blank lines,
            // leaving the recommendation sentence, a blank line and the store URL, plus any inner
            // blank lines.
            val shareMessage = """
                
                Let me recommend you this application
                
                https://play.google.com/store/apps/details?id=com.soltetix.chating.mi.text.sms
                
                
                """.trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // createChooser forces the picker to appear every time, even if the user set a default
            // app for text/plain.
            val intent = Intent.createChooser(shareIntent, "choose one")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * The authority must match a FileProvider declared in the manifest as
     * "<package>.fileprovider", or getUriForFile throws IllegalArgumentException. The file must
     * also lie under one of that provider's configured paths.
     */
    fun shareFile(file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // The extension is the text after the last dot. For example, "backup.tar.gz" gives "gz". A
        // name with no dot gives the whole name, for which MimeTypeMap usually returns null,
        // leaving the intent with no type.
        val extension = file.name.split(".").last()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI, which it
        // could not open otherwise.
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityExternal(intent)
    }

    /**
     * Opens the compose screen, possibly behind an interstitial ad. The ad path runs only when
     * body is exactly the empty string, which is the default. A null or non-empty body always
     * opens the screen directly.
     */
    fun showActivity(body: String? = "", images: List<Uri>? = null, isSchedule: Boolean = false) {
        val intent = Intent(context, ComposeActivity::class.java).apply {
            putExtra(Intent.EXTRA_TEXT, body)
            putExtra("isScheduleClicked", isSchedule)
            // The extra is added only for a non-empty list, so null and empty lists both send no
            // stream. The list is copied into an ArrayList because putParcelableArrayListExtra
            // accepts only that type.
            if (images?.isNotEmpty() == true)
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(images))
        }

        // Nested gates for the ad path. The device must be online and the shared interstitial unit
        // id must be non-empty. Then, if an ad is ready it is shown; otherwise a load is started
        // and the screen opens at once.
        if (body != null && body.isEmpty()) {
            if (AdUtils.isOnline(MainActivity.mainactivity)) {
                if (!CommonUtils.interstitial_all.equals("")) {
                    if (AdUtils.mInterstitialAd.isReady()) {
                        MainActivity.mainactivity?.let {
                            // The screen is opened only from onNextAction. If
                            // MainActivity.mainactivity is null, the let block is skipped, and the
                            // return below still runs, so nothing opens on this path.
                            MyAd.getInstance().showInterstitialAdByTimes(
                                it,
                                AdUtils.mInterstitialAd,
                                object : MyAdCallback() {
                                    override fun onAdFailedToShow(adError: ApAdError?) {
                                        super.onAdFailedToShow(adError)
                                        Log.i("AdTrace", "onAdFailedToShow:" + adError?.message)
                                    }

                                    override fun onInterstitialShow() {
                                        super.onInterstitialShow()
                                        Log.d("AdTrace", "onInterstitialShow")
                                    }

                                    override fun onNextAction() {
                                        startActivity(intent)
                                    }
                                },
                                true
                            )
                        }
                        // Returning here keeps the trailing startActivity from opening the screen
                        // a second time while the ad is on screen.
                        return
                    } else {
                        // isAdLoading keeps repeated calls from starting more than one load while
                        // a request is in flight. Setting it true after assigning mInterstitialAd
                        // marks the new ad object as pending.
                        if (!AdUtils.isAdLoading) {
                            AdUtils.mInterstitialAd =
                                MyAd.getInstance()
                                    .getInterstitialAds(
                                        MainActivity.mainactivity,
                                        CommonUtils.interstitial_all
                                    )
                            AdUtils.isAdLoading = true
                        }
                    }
                }
            }
        }

        // Reached when offline, when the unit id is empty, when body is null or non-empty, or when
        // an ad was not ready. In each of these cases the screen opens with no ad shown.
        startActivity(intent)

    }

    /**
     * Logs an analytics event, then opens the backup screen through the same online, unit-id,
     * ready-ad gates as showActivity. A ready ad defers the launch to onNextAction. Otherwise a
     * single load is started and the screen opens at once.
     */
    fun showBackup() {
        analyticsManager.track("Viewed Backup")
        val intent = Intent(context, BackupActivity::class.java)
        if (AdUtils.isOnline(MainActivity.mainactivity)) {
            if (!CommonUtils.interstitial_all.equals("")) {
                // Uses the shared mInterstitialAd, which every ad-gated opener reads and replaces.
                // An ad shown here can be the one loaded by a different screen's call.
                if (AdUtils.mInterstitialAd.isReady()) {
                    MainActivity.mainactivity?.let {
                        MyAd.getInstance().showInterstitialAdByTimes(
                            it,
                            AdUtils.mInterstitialAd,
                            object : MyAdCallback() {
                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.i("AdTrace", "onAdFailedToShow:" + adError?.message)
                                }

                                override fun onInterstitialShow() {
                                    super.onInterstitialShow()
                                    Log.d("AdTrace", "onInterstitialShow")
                                }

                                override fun onNextAction() {
                                    Log.i(
                                        "AdTrace",
                                        "onAdClosed: start content and finish main"
                                    )
                                    startActivity(intent)
                                }
                            },
                            true
                        )
                    }
                    // Keeps the startActivity at the end from also running while the interstitial
                    // is being shown.
                    return
                } else {
                    // A new load replaces the shared ad object, and isAdLoading stays true so
                    // later calls from any screen do not start another load.
                    if (!AdUtils.isAdLoading) {
                        AdUtils.mInterstitialAd =
                            MyAd.getInstance()
                                .getInterstitialAds(
                                    MainActivity.mainactivity,
                                    CommonUtils.interstitial_all
                                )
                        AdUtils.isAdLoading = true
                    }

                }
            }
        }
        startActivity(intent)
    }

    /**
     * Opens the blocking screen through the same interstitial gate as showBackup, without logging
     * an analytics event.
     */
    fun showBlockedConversations() {
        val intent = Intent(context, BlockingActivity::class.java)
        if (AdUtils.isOnline(MainActivity.mainactivity)) {
            if (!CommonUtils.interstitial_all.equals("")) {
                if (AdUtils.mInterstitialAd.isReady()) {
                    MainActivity.mainactivity?.let {
                        MyAd.getInstance().showInterstitialAdByTimes(
                            it,
                            AdUtils.mInterstitialAd,
                            object : MyAdCallback() {
                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.i("AdTrace", "onAdFailedToShow:" + adError?.message)
                                }

                                override fun onInterstitialShow() {
                                    super.onInterstitialShow()
                                    Log.d("AdTrace", "onInterstitialShow")
                                }

                                override fun onNextAction() {
                                    Log.i(
                                        "AdTrace",
                                        "onAdClosed: start content and finish main"
                                    )
                                    startActivity(intent)
                                }
                            },
                            true
                        )
                    }
                    return
                } else {
                    if (!AdUtils.isAdLoading) {
                        AdUtils.mInterstitialAd =
                            MyAd.getInstance()
                                .getInterstitialAds(
                                    MainActivity.mainactivity,
                                    CommonUtils.interstitial_all
                                )
                        AdUtils.isAdLoading = true
                    }

                }
            }
        }
        startActivity(intent)


    }

    /**
     * Opens the bookmark screen through the same interstitial gate as showBlockedConversations.
     */
    fun showBookmark() {
        val intent = Intent(context, BookmarkActivity::class.java)
        if (AdUtils.isOnline(MainActivity.mainactivity)) {
            if (!CommonUtils.interstitial_all.equals("")) {
                if (AdUtils.mInterstitialAd.isReady()) {
                    MainActivity.mainactivity?.let {
                        MyAd.getInstance().showInterstitialAdByTimes(
                            it,
                            AdUtils.mInterstitialAd,
                            object : MyAdCallback() {
                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.i("AdTrace", "onAdFailedToShow:" + adError?.message)
                                }

                                override fun onInterstitialShow() {
                                    super.onInterstitialShow()
                                    Log.d("AdTrace", "onInterstitialShow")
                                }

                                override fun onNextAction() {
                                    Log.i(
                                        "AdTrace",
                                        "onAdClosed: start content and finish main"
                                    )
                                    startActivity(intent)
                                }
                            },
                            true
                        )
                    }
                    return
                } else {
                    if (!AdUtils.isAdLoading) {
                        AdUtils.mInterstitialAd =
                            MyAd.getInstance()
                                .getInterstitialAds(
                                    MainActivity.mainactivity,
                                    CommonUtils.interstitial_all
                                )
                        AdUtils.isAdLoading = true
                    }

                }
            }
        }
        startActivity(intent)
    }

    /**
     * Thin alias with the same defaults, so callers of either name get the ad-gated compose launch
     * in showActivity.
     */
    fun showCompose(body: String? = "", images: List<Uri>? = null, isSchedule: Boolean = false) {
        showActivity(body, images, isSchedule)
    }

    /**
     * Opens the contacts app on the contact found by lookup key, appended to CONTENT_LOOKUP_URI.
     */
    fun showContact(lookupKey: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey))
        startActivityExternal(intent)
    }

    /**
     * With one or two arguments, Kotlin resolves showConversation to this overload, not the
     * three-parameter one, because fewer defaults are left unfilled.
     */
    fun showConversation(threadId: Long, query: String? = null) {
        val intent = Intent(context, ComposeActivity::class.java)
            .putExtra("threadId", threadId)
            .putExtra("query", query)

        // The compose screen starts only when AdUtils calls ClickAds. Whether and when an ad is
        // shown first is decided inside AdUtils.
        AdUtils.ClickWithAds(MainActivity.mainactivity, CommonUtils.interstitial_all,
            object : AdUtils.InterClick {
                override fun ClickAds() {
                    startActivity(intent)
                }

            })
    }

    /**
     * Shows one of two bottom sheets depending on the stored "Rate" flag. The first time, it shows
     * a five-star rating sheet. Once a five-star rating has been submitted, it shows an exit sheet
     * that finishes the Activity.
     */
    fun showRateExitDialog() {
        // 2 = all five stars picked, 1 = fewer stars, 0 = none / dismissed
        var ratingStar = 0
        // "Rate" in the "RateDialog" preferences is set only after a five-star submit. Until then,
        // every call shows the rating sheet again.
        val sp = context.getSharedPreferences("RateDialog", Context.MODE_PRIVATE)
        val Editor = sp.edit()
        // findViewById returns null for ids absent from the inflated layout, so the !! calls below
        // throw if rate_dialog lacks any of these views.
        if (!sp.getBoolean("Rate", false)) {
            val bottomSheetDialog =
                BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
            bottomSheetDialog.setContentView(R.layout.rate_dialog)
            bottomSheetDialog.show()
            val buttonExit = bottomSheetDialog.findViewById<TextView>(R.id.button_rate)
            val buttonStay = bottomSheetDialog.findViewById<TextView>(R.id.button_later)
            val rate_1 = bottomSheetDialog.findViewById<ImageView>(R.id.rate1)
            val rate_2 = bottomSheetDialog.findViewById<ImageView>(R.id.rate2)
            val rate_3 = bottomSheetDialog.findViewById<ImageView>(R.id.rate3)
            val rate_4 = bottomSheetDialog.findViewById<ImageView>(R.id.rate4)
            val rate_5 = bottomSheetDialog.findViewById<ImageView>(R.id.star_5)
            // Tapping star n paints stars 1 to n as filled and the rest as empty. Stars 1 to 4 all
            // set ratingStar to 1. For example, tapping the third star fills three stars and still
            // records 1.
            rate_1!!.setOnClickListener {
                ratingStar = 1
                rate_1.setImageResource(R.drawable.rating_star)
                rate_2!!.setImageResource(R.drawable.rating_empty)
                rate_3!!.setImageResource(R.drawable.rating_empty)
                rate_4!!.setImageResource(R.drawable.rating_empty)
                rate_5!!.setImageResource(R.drawable.rating_empty)
            }
            rate_2!!.setOnClickListener {
                ratingStar = 1
                rate_1.setImageResource(R.drawable.rating_star)
                rate_2.setImageResource(R.drawable.rating_star)
                rate_3?.setImageResource(R.drawable.rating_empty)
                rate_4?.setImageResource(R.drawable.rating_empty)
                rate_5?.setImageResource(R.drawable.rating_empty)
            }
            rate_3!!.setOnClickListener {
                ratingStar = 1
                rate_1.setImageResource(R.drawable.rating_star)
                rate_2.setImageResource(R.drawable.rating_star)
                rate_3.setImageResource(R.drawable.rating_star)
                rate_4?.setImageResource(R.drawable.rating_empty)
                rate_5?.setImageResource(R.drawable.rating_empty)
            }
            rate_4!!.setOnClickListener {
                ratingStar = 1
                rate_1.setImageResource(R.drawable.rating_star)
                rate_2.setImageResource(R.drawable.rating_star)
                rate_3.setImageResource(R.drawable.rating_star)
                rate_4.setImageResource(R.drawable.rating_star)
                rate_5?.setImageResource(R.drawable.rating_empty)
            }
            // Only the fifth star sets 2, which is the value that triggers the in-app review path
            // on submit.
            rate_5!!.setOnClickListener {
                ratingStar = 2
                rate_1.setImageResource(R.drawable.rating_star)
                rate_2.setImageResource(R.drawable.rating_star)
                rate_3.setImageResource(R.drawable.rating_star)
                rate_4.setImageResource(R.drawable.rating_star)
                rate_5.setImageResource(R.drawable.rating_star)
            }
            // The later button resets the choice and closes the sheet without writing any
            // preference, so the rating sheet appears again next time.
            buttonStay!!.setOnClickListener {
                ratingStar = 0
                if (bottomSheetDialog.isShowing) {
                    bottomSheetDialog.dismiss()
                }
            }
            // Submit branches on ratingStar. With 0, because no star was tapped, the tap does
            // nothing and the sheet stays open.
            buttonExit!!.setOnClickListener {
                // The "Rate" flag is written before the review flow starts, so the next call shows
                // the exit sheet even if the review request later fails.
                if (ratingStar == 2) {
                    Editor.putBoolean("Rate", true)
                    Editor.apply()
                    Editor.commit()
                    showInAppRate()
                    // Also records "RateAllow" in the separate "RatingApps" preferences file. This
                    // method never reads it back.
                    val GoToRate = context.getSharedPreferences("RatingApps", Context.MODE_PRIVATE)
                    val editor1 = GoToRate.edit()
                    editor1.putBoolean("RateAllow", true)
                    editor1.apply()
                    editor1.commit()
                    if (bottomSheetDialog.isShowing) {
                        bottomSheetDialog.dismiss()
                    }
                } else if (ratingStar == 1) {
                    // A rating of 1 to 4 stars closes the sheet with a thank-you toast. No
                    // preference is written, so the rating sheet is shown again on the next call.
                    if (bottomSheetDialog.isShowing) {
                        bottomSheetDialog.dismiss()
                    }
                    Toast.makeText(context, "Thanks for FeedBack", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Shown once a five-star rating has been submitted, as an exit confirmation instead of
            // the rating prompt.
            val bottomSheetDialog =
                BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
            bottomSheetDialog.setContentView(R.layout.exit_dialog)
            bottomSheetDialog.show()
            val linExit = bottomSheetDialog.findViewById<LinearLayout>(R.id.linExit)
            // The safe cast finishes the screen only when context is an Activity. With another
            // context, the sheet just closes.
            linExit!!.setOnClickListener {
                ratingStar = 0
                if (bottomSheetDialog.isShowing) {
                    bottomSheetDialog.dismiss()
                }
                (context as? Activity)?.finish()
            }
        }
    }

    /**
     * Selected only when messageId is passed explicitly. It opens ComposeBookmarkActivity with
     * only threadId and query as extras, and with no ad gate.
     */
    fun showConversation(threadId: Long, query: String? = null, messageId: Long? = -1) {
        Log.w("+++Navigator+++", "----showConversation()--3 param---")
        val intent = Intent(context, ComposeBookmarkActivity::class.java)
            .putExtra("threadId", threadId)
            .putExtra("query", query)
        startActivity(intent)
    }

    /**
     * Opens the conversation directly with no interstitial gate, unlike the two-parameter
     * showConversation.
     */
    fun showConversationBlock(threadId: Long, query: String? = null) {
        val intent = Intent(context, ComposeActivity::class.java)
            .putExtra("threadId", threadId)
            .putExtra("query", query)
        startActivity(intent)
    }

    /**
     * Same direct launch as showConversationBlock, with the same extras and no ad gate.
     */
    fun showConversationFromQkReply(threadId: Long, query: String? = null) {
        val intent = Intent(context, ComposeActivity::class.java)
            .putExtra("threadId", threadId)
            .putExtra("query", query)
        startActivity(intent)
    }

    /**
     * threadId is passed as a Long extra, so the receiving screen has to read it with a Long
     * getter to get the value back.
     */
    fun showConversationInfo(threadId: Long) {
        val intent = Intent(context, ConversationInfoActivity::class.java)
        intent.putExtra("threadId", threadId)
        startActivity(intent)
    }

    /**
     * The Activity parameter shadows the context field. It is required because
     * startActivityForResult exists only on Activity, and the result is delivered to that
     * Activity's onActivityResult.
     */
    fun showDefaultSmsDialog(context: Activity) {
        val intent: Intent
        val code: Int
        // From Android 10, becoming the default SMS app goes through RoleManager's ROLE_SMS
        // request. Older versions use the Telephony change-default intent, naming this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = (context.getSystemService(RoleManager::class.java) as RoleManager)
                .createRequestRoleIntent(RoleManager.ROLE_SMS)
            // Each path has its own request code, so the result handler can tell which kind of
            // request returned.
            code = 42389
        } else {
            intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
            intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.packageName)
            code = 423810
        }
        context.startActivityForResult(intent, code)
    }

    fun showMedia(partId: Long) {
        val intent = Intent(context, GalleryActivity::class.java)
        intent.putExtra("partId", partId)
        startActivity(intent)
    }

    /**
     * App notification channels exist only from Android 8.0, so on older versions this method does
     * nothing.
     */
    fun showNotificationChannel(threadId: Long = 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For a real thread, the thread's channel is created before its id is built, so the
            // settings screen opens on an existing channel. With the default 0, no channel is
            // created here.
            if (threadId != 0L) {
                notificationManager.createNotificationChannel(threadId)
            }

            // EXTRA_APP_PACKAGE and EXTRA_CHANNEL_ID together tell the system settings screen
            // which app's channel to show.
            val channelId = notificationManager.buildNotificationChannelId(threadId)
            val intent = Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channelId)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            startActivity(intent)
        }
    }

    /**
     * The default threadId of 0 is passed on unchanged, and NotificationPrefsActivity reads it as
     * a Long extra.
     */
    fun showNotificationSettings(threadId: Long = 0) {
        val intent = Intent(context, NotificationPrefsActivity::class.java)
        intent.putExtra("threadId", threadId)
        startActivity(intent)
    }

    /**
     * Opens this app's own store page by its fixed package id, not context.packageName as rateUs
     * uses.
     */
    fun showRating() {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.soltetix.chating.mi.text.sms"))
        // NO_HISTORY keeps the store out of the back stack. MULTIPLE_TASK with NEW_DOCUMENT opens
        // it in a task of its own, separate from this app's.
        intent = intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )

        // If no app handles the market scheme, the same page is opened through the web fallback
        // instead.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivityExternal(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.soltetix.chating.mi.text.sms"))
            )
        }
    }

    /**
     * Logs an analytics event, then opens the scheduled-messages screen through the same
     * interstitial gate as showBackup.
     */
    fun showScheduled() {
        analyticsManager.track("Viewed Scheduled")
        val intent = Intent(context, ScheduledActivity::class.java)
        if (AdUtils.isOnline(MainActivity.mainactivity)) {
            if (!CommonUtils.interstitial_all.equals("")) {
                if (AdUtils.mInterstitialAd.isReady()) {
                    MainActivity.mainactivity?.let {
                        MyAd.getInstance().showInterstitialAdByTimes(
                            it,
                            AdUtils.mInterstitialAd,
                            object : MyAdCallback() {
                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.i("AdTrace", "onAdFailedToShow:" + adError?.message)
                                }

                                override fun onInterstitialShow() {
                                    super.onInterstitialShow()
                                    Log.d("AdTrace", "onInterstitialShow")
                                }

                                override fun onNextAction() {
                                    Log.i(
                                        "AdTrace",
                                        "onAdClosed: start content and finish main"
                                    )
                                    startActivity(intent)
                                }
                            },
                            true
                        )
                    }
                    return
                } else {
                    if (!AdUtils.isAdLoading) {
                        AdUtils.mInterstitialAd =
                            MyAd.getInstance()
                                .getInterstitialAds(
                                    MainActivity.mainactivity,
                                    CommonUtils.interstitial_all
                                )
                        AdUtils.isAdLoading = true
                    }

                }
            }
        }
        startActivity(intent)
    }

    fun showSettings() {
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    /**
     * Builds the content URI and MIME type the same way as shareFile, but opens the file for
     * viewing instead of sending it.
     */
    fun viewFile(file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val extension = file.name.split(".").last()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // setDataAndType is needed because Intent.setData clears the type and setType clears the
        // data, so setting them one after the other would lose one.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityExternal(intent)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, or startActivity throws.
     * It is added to every intent, including choosers.
     */
    private fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * If no app resolves the intent, the system chooser is started in its place, which can be
     * shown even with no matching app. This avoids the ActivityNotFoundException the raw intent
     * would throw.
     */
    private fun startActivityExternal(intent: Intent) {
        val destination = if (intent.resolveActivity(context.packageManager) == null)
            Intent.createChooser(intent, null)
        else intent

        startActivity(destination)
    }
}
