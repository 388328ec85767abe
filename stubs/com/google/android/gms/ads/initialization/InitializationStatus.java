// Stand-in for the Google Mobile Ads SDK: the result of MobileAds.initialize (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
