package app.reactive.wrappers

import androidx.fragment.app.Fragment

/**
 * A screen part that hosts a banner ad in its view (BannerAdListener variant 4 hides the part's ad
 * frame, relative_ads_views1, when no ad loads, and the "ad" label once one does).
 */
abstract class WrapperHost : Fragment()
