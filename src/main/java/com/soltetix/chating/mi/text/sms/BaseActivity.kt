package com.soltetix.chating.mi.text.sms

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    /**
     * Every activity extending this one receives its base context through LocaleHelper.onAttach.
     */
    override fun attachBaseContext(base: Context?) {
        /**
         * Passing base context to LocaleHelper onAttach
         */
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         *  Setting current language code for current instance of activity
         */
        val languageModelsSelected = CommondClass().getLanguageFromPreference(this@BaseActivity, CommondClass.SELECTED_LANGUAGE)
        // Only the first saved language is applied, and this happens before super.onCreate. With
        // none saved, the locale is left unchanged.
        if (languageModelsSelected.isNotEmpty()) {
            CommondClass().setApplicationLocale(languageModelsSelected[0].langCode,this@BaseActivity)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
