/*
 * Shows a first-run theme picker with system, light and dark rows, each with a check icon that
 * reflects the stored nightMode preference. Taps on the rows reach ThemeIntroPresenter as click
 * observables, and the presenter calls back refreshApp with the chosen mode. refreshApp stores the
 * mode, redraws the checks and then applies it through NightModeManager after a short delay. The
 * Next button records that this step is done and opens MainActivity.
 */
package com.soltetix.chating.mi.text.sms.feature.settings

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.forEach
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.soltetix.chating.mi.text.sms.CommonUtils
import com.soltetix.chating.mi.text.sms.CommondClass
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.base.QkThemedActivity
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView
import com.soltetix.chating.mi.text.sms.data.util.NightModeManager
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import javax.inject.Inject
import kotlin.Unit

class ThemeIntroActivity : QkThemedActivity(), ThemeIntroView {

    @Inject
    lateinit var presenter: ThemeIntroPresenter

    @Inject
    lateinit var nightModeManager: NightModeManager
    private var llSystem: LinearLayout? = null
    private var llDark: LinearLayout? = null
    private var llLight: LinearLayout? = null
    private var imgCheckSystem: ImageView? = null
    private var imgCheckLight: ImageView? = null
    private var imgCheckDark: ImageView? = null
    private var btnNext: MaterialButton? = null
    /**
     * Dismissed through dismissProgressDialog on back, on destroy and after a mode change has been
     * applied.
     */
    var dialog: ProgressDialog? = null

    /**
     * Built lazily on first access, which happens inside presenter.bindIntents, so the layout must
     * already be set for the row to be found; the presenter maps this dark row to mode 2.
     */
    override val nightModeClickIntent by lazy { findViewById<View>(R.id.llDark).clicks() }

    /**
     * The light row, which the presenter maps to mode 1.
     */
    override val dayModeClickIntent by lazy { findViewById<View>(R.id.llLight).clicks() }
    /**
     * The system row, which the presenter maps to mode 0.
     */
    override val systemModeClickIntent by lazy { findViewById<View>(R.id.llSystem).clicks() }


    override fun render(state: Unit) {
    }

    /**
     * Dismisses the dialog only while it is showing, and swallows any exception from dismiss so
     * the back and destroy paths keep running.
     */
    private fun dismissProgressDialog() {
        dialog?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (_: Exception) {
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        dismissProgressDialog()
        // Closes every activity in this task's affinity instead of going back one screen, so back
        // leaves the intro flow entirely; super is not called, and the lint suppression covers
        // that.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that presenter and nightModeManager are set before the rest of
        // onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_theme)
        dialog = ProgressDialog(this)

        // Must follow setContentView, because binding reads the lazy click intents and those look
        // up the row views.
        presenter.bindIntents(this)
        llSystem = findViewById(R.id.llSystem)
        llDark = findViewById(R.id.llDark)
        llLight = findViewById(R.id.llLight)

        imgCheckSystem = findViewById(R.id.imgCheckSystem)
        imgCheckLight = findViewById(R.id.imgCheckLight)
        imgCheckDark = findViewById(R.id.imgCheckDark)

        btnNext = findViewById(R.id.btnNext)
        // Draws the check icons from the stored mode and wires up the Next button.
        setMode()
    }

    private fun setMode() {
        // 0 means system and 1 means light, while 2 and any other value fall through to dark; for
        // example, a stored 1 checks only the light icon.
        when (prefs.nightMode.get()) {
            0 -> {
                imgCheckDark?.setImageResource(R.drawable.ic_uncheck)
                imgCheckSystem?.setImageResource(R.drawable.ic_check)
                imgCheckLight?.setImageResource(R.drawable.ic_uncheck)
            }


            1 -> {
                imgCheckDark?.setImageResource(R.drawable.ic_uncheck)
                imgCheckSystem?.setImageResource(R.drawable.ic_uncheck)
                imgCheckLight?.setImageResource(R.drawable.ic_check)
            }

            else -> {
                imgCheckDark?.setImageResource(R.drawable.ic_check)
                imgCheckSystem?.setImageResource(R.drawable.ic_uncheck)
                imgCheckLight?.setImageResource(R.drawable.ic_uncheck)
            }
        }

        // Runs again on each refreshApp, which only replaces the same listener.
        btnNext?.setOnClickListener {

            // Saves the intro flag before navigating, and finish removes this screen from the back
            // stack.
            CommondClass().saveIntroPreference(this, "isThemeDone", true)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The banner resumes and pauses in step with this activity's visibility.
        CommonUtils().resumeBanner()
    }

    override fun onPause() {
        super.onPause()
        CommonUtils().pauseBanner()
    }

    /**
     * Called by the presenter with 0, 1 or 2. The preference and check icons update at once, while
     * NightModeManager applies the mode 150 ms later on the main thread, after which the dialog is
     * dismissed.
     */
    override fun refreshApp(nightModeOn: Int) {
        setThemeNew(nightModeOn)
        setMode()
        Handler(Looper.getMainLooper()).postDelayed({
            nightModeManager.updateNightMode(nightModeOn)
            dismissProgressDialog()
        }, 150)

    }


    private fun setThemeNew(currentTheme: Int) {
        prefs.nightMode.set(currentTheme)
    }

    /**
     * Emits the PreferenceView children at subscription time, not their clicks; if
     * R.id.preferences is missing, the stream completes without emitting anything.
     */
    override fun preferenceClicks(): Observable<PreferenceView> {
        val preferences = findViewById<LinearLayout>(R.id.preferences)
        return Observable.create(ObservableOnSubscribe<PreferenceView> { emitter ->
            emitPreferenceClicks(
                preferences,
                emitter
            )
        })
    }

    companion object {
        // Emits every direct PreferenceView child of the layout, then completes
        private fun emitPreferenceClicks(
            viewGroup: LinearLayout?,
            emitter: ObservableEmitter<PreferenceView>
        ) {
            viewGroup?.forEach { child ->
                if (child is PreferenceView) {
                    emitter.onNext(child)
                }
            }

            emitter.onComplete()
        }
    }
}
