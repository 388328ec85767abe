package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo;

/**
 * CallerInfoActivity's delayed steps: 0 closes a screen opened without a number, 1 shows the page
 * the popup asked for ("pos").
 */
public final class DeferredAction implements Runnable {
    public final CallerInfoActivity activity;
    public final int kind;

    public DeferredAction(CallerInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.viewPager.setCurrentItem(activity.getIntent().getIntExtra("pos", 0), false);
        }
    }
}
