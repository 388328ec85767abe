/*
 * Wraps one of three error sources (a load error, a general ad error, or plain text), each set by
 * its own constructor, and turns whichever is present into a single message string.
 */
package com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class ApAdError {
    private LoadAdError loadAdError;
    private AdError adError;
    private String message = "";
    public ApAdError(AdError adError) {
        this.adError = adError;
    }

    /**
     * Checks in a fixed order: load error, then ad error, then a non-empty message. For example,
     * new ApAdError("timeout") returns "timeout", and with nothing set it falls back to "unknown
     * error".
     */
    public String getMessage() {
        if (loadAdError != null) {
            return loadAdError.getMessage();
        } else if (adError != null) {
            return adError.getMessage();
        } else if (!message.isEmpty()) {
            return message;
        }
        return "unknown error";
    }

    public ApAdError(LoadAdError loadAdError) {
        this.loadAdError = loadAdError;
    }

    public ApAdError(String message) {
        this.message = message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
}
