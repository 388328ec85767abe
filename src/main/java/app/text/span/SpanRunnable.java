/*
 * On each run it creates a 320x50 banner AdView with the banner unit id, puts it in the container
 * and requests an ad. The listener then decides whether the placeholder and container frames stay
 * visible.
 */
package app.text.span;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.splash.AppSettings;

/**
 * Kind 4: loads the banner (AppSettings.bannerAll) into a screen's banner frame; the placeholder
 * frame shows until the banner loads, and both hide when it fails.
 */
public final class SpanRunnable implements Runnable {
    public final Activity activity;
    public final FrameLayout placeholder;
    public final FrameLayout container;
    public final int kind;

    public SpanRunnable(Activity activity, FrameLayout placeholder, FrameLayout container, int kind) {
        this.activity = activity;
        this.placeholder = placeholder;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdView adView = new AdView(activity);
        // The unit id is read when run is called, so whatever AppSettings.bannerAll holds at that
        // moment is used.
        adView.setAdUnitId(AppSettings.bannerAll);
        adView.setAdSize(new AdSize(320, 50));
        // The listener is set before loadAd, so neither callback can be missed.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                placeholder.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        // The view goes into the container before the load starts, so a loaded banner shows in
        // place. On failure the whole container is hidden instead.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
