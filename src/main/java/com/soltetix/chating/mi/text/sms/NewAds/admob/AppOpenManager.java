package com.soltetix.chating.mi.text.sms.NewAds.admob;

import ads.AdsConfig;

/**
 * Turns the app-open ad on return to the app off and on again: off while another full-screen ad
 * or an outside page (store, browser) is in front. The switch is AdsConfig.isAdEnabled, which
 * MyApplication reads before it shows an app-open ad.
 */
public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResume() {
        AdsConfig.isAdEnabled = true;
    }

    public void enableAppResume() {
        AdsConfig.isAdEnabled = false;
    }
}
