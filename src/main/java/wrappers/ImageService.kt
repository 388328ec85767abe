package wrappers

import com.bluelinelabs.conductor.Controller
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A Conductor screen holding a native ad, which SwitchingCallback kind 13 shows in its
 * adStandardContainer with a media view (services.AnalyticsService). No file says which screen it
 * is, and nothing extends it.
 */
abstract class ImageService : Controller() {
    @JvmField var nativeAd: NativeAd? = null
}
