package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of the native ad preloaded during a call. Nothing is on screen yet, so a failure
 * only leaves NativeAdHolder empty.
 */
public final class NativeAdLoadListener extends AdListener {
    public final Context context;

    public NativeAdLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("NativeAdLoadListener", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
