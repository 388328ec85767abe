/*
 * Stores small app settings in shared preferences and offers a few device helpers. Language lists
 * are turned into JSON with Gson and kept in the "selectedallmail" file, intro flags are kept as
 * booleans in "saveintropreference", and integers are read from the file named by THEME_PREFS. A
 * caller can save the fixed list from addLanguageList with saveSelectedLanguageData and read it
 * back with getLanguageFromPreference. setApplicationLocale then applies a chosen code to a
 * context's resources, and appLogEvent passes events to the analytics instance held by
 * MyApplication.
 */
package com.soltetix.chating.mi.text.sms

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetix.chating.mi.text.sms.common.MyApplication
import app.splash.LanguageItem

import java.util.ArrayList
import java.util.Locale

class CommondClass {
    fun saveSelectedLanguageData(context: Context,key: String,arrayList: ArrayList<LanguageItem>){
            // Every list goes into this one file, so callers must use different keys, such as
            // ALL_LANGUAGE and SELECTED_LANGUAGE, to keep the lists apart; apply() writes in the
            // background without blocking.
            val sharedPre = context.getSharedPreferences("selectedallmail", Context.MODE_PRIVATE)
            val editor = sharedPre.edit()
            val gson = Gson()
            val json = gson.toJson(arrayList)
            editor.putString(key, json)
            editor.apply()
        }


    fun getLanguageFromPreference(context: Context,key: String): ArrayList<LanguageItem>{

            val sharedPref = context.getSharedPreferences("selectedallmail", Context.MODE_PRIVATE)
            val gson = Gson()
            // When the key is missing, the default comes back, so the empty check below returns a
            // new empty list instead of asking Gson to parse nothing.
            val json = sharedPref.getString(key, "")
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LanguageItem objects rather than plain maps.
            val type = object : TypeToken<ArrayList<LanguageItem>>() {}.type
            return if (json.isNullOrEmpty()) {
                ArrayList()
            } else {
                gson.fromJson(json, type)
            }
        }

    fun saveIntroPreference(context: Context,key:String,isIntroDone:Boolean){
        val sharePre = context.getSharedPreferences("saveintropreference", Context.MODE_PRIVATE)
        val editor = sharePre.edit()
        editor.putBoolean(key,isIntroDone)
        editor.apply()
    }

    fun getIsIntoDonePreference(context: Context,key:String):Boolean{
        val sharePre = context.getSharedPreferences("saveintropreference", Context.MODE_PRIVATE)
        // A key that was never saved reads as false, meaning the intro counts as not done.
        return sharePre.getBoolean(key,false)
    }

    /**
     * Returns 0 when the context is null, when the key is absent, or when reading throws, for
     * example if the key holds a non-Int value; a caller cannot tell any of these cases apart from
     * a stored 0.
     */
    fun getIntData(context: Context?, str: String?): Int {
        var sharedPreferences: SharedPreferences? =null;
        try {
            if (context != null) {
                sharedPreferences = context.getSharedPreferences(
                    THEME_PREFS,
                    Context.MODE_PRIVATE
                )
            }
            if (sharedPreferences == null) {
                return 0
            }
            val value = sharedPreferences.getInt(str, 0)
            return value
        } catch (e: java.lang.Exception) {
            // Fall back to the default value on any failure
        }
        return 0
    }
    companion object {
        var ALL_LANGUAGE = "alllanguage"
        var SELECTED_LANGUAGE = "selectedlanguage"
        var THEME_PREFS = "Prefs"



        /**
         * Keeps only ASCII letters and compares the count with the input length: "abc" keeps 3 of
         * 3 and gives true, while "ab1" keeps 2 of 3 and gives false, and so does any accented
         * letter.
         */
        fun isLetters(str: String): Boolean {
            val stringBuilder = StringBuilder()
            for (element in str) {
                if (element in 'A'..'Z' || element in 'a'..'z') {
                    stringBuilder.append(element)
                }
            }
            return stringBuilder.toString().length == str.length
        }



    }

    /**
     * Entries appear in this order, and each one pairs a display label with a locale code and a
     * flag drawable.
     */
    fun addLanguageList(): ArrayList<LanguageItem> {
        val list = ArrayList<LanguageItem>()
        list.add(
            LanguageItem(
                "English-Default",
                "en",
                R.drawable.english
            )
        )
        list.add(
            LanguageItem(
                 "Hindi-हिंदी",
                "hi",
                R.drawable.hindi
            )
        )
        list.add(
            LanguageItem(
                  "Spanish-Española",
                "es",
                R.drawable.spanish
            )
        )
        list.add(
            LanguageItem(
                  "French-Français",
                "fr",
                R.drawable.french
            )
        )
        list.add(
            LanguageItem(
                 "German-Deutsch",
                "de",
                R.drawable.german
            )
        )
        list.add(
            LanguageItem(
                  "Indonesia-Indonesia",
                "in",
                R.drawable.indonesia
            )
        )
        list.add(
            LanguageItem(
                  "Russia-Россия",
                "ru",
                R.drawable.russia
            )
        )
        list.add(
            LanguageItem(
                  "Chinese-中国人",
                "zh",
                R.drawable.chinese
            )
        )

        return list
    }

    fun isInternetAvailable(context: Context): Boolean {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the internet capability is checked, not whether the connection has been validated
        // as working.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun setApplicationLocale(str: String?, context: Context) {
        var locale: Locale? = null
        if (str != null) {
            // A code such as "hi" becomes Locale("hi") with no country part.
            locale = Locale(str)
        }
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // Layout direction is taken from the same locale, so that mirroring follows the chosen
        // language.
        configuration.setLayoutDirection(locale)
        configuration.locale = locale
        // Only resources read from this context after the update pick up the new locale.
        resources.updateConfiguration(configuration, displayMetrics)
    }



    /**
     * Nothing is logged when MyApplication.analytics is null; a null eventName throws because of the
     * !! assertion.
     */
    fun appLogEvent(eventName: String?, eventValue: String?) {
        val localBundle = Bundle()
        // The value travels under the fixed parameter key "value".
        localBundle.putString("value", eventValue)
        val firebaseAnalytics = MyApplication.analytics
        firebaseAnalytics?.logEvent(eventName!!, localBundle)
    }
}
