/*
 * Base for ad wrappers: holds a status that starts at AD_INIT and can be set later, and leaves
 * readiness to each subclass's isReady.
 */
package com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper;

public abstract class ApAdBase {
    protected StatusAd status = StatusAd.AD_INIT;
    public ApAdBase() {

    }

    public ApAdBase(StatusAd status) {
        this.status = status;
    }

    public StatusAd getStatus() {
        return status;
    }

    public boolean isNotReady() {
        return !isReady();
    }

    public abstract boolean isReady();

    public void setStatus(StatusAd status) {
        this.status = status;
    }
}
