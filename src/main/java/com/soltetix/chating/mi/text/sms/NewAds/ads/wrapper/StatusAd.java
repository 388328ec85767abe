/*
 * The stages an ApAdBase status field can hold.
 */
package com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper;

public enum StatusAd {
    AD_INIT,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_RENDER_SUCCESS
}
