/*
 * Logs one analytics event under CallerInfoActivity each time a page is selected, e.g. selecting
 * the third page logs "page 2".
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo;

import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

/**
 * Kind 2: logs which CallerInfoActivity page is shown.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        Analytics.logEvent("CallerInfoActivity", "page " + position);
    }
}
