/*
 * Click listener for the popup's app icon that picks its handler by a fixed index. Index 0 calls
 * the vertical-layout handler; any other value, such as 1 or -1, calls
 * PhoneStateReceiver.performAppIconClick.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.content.Context;
import android.view.View;

public final class ContextClickListener implements View.OnClickListener {
    public final int index;
    public final Context context;

    public ContextClickListener(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Context context = this.context;
        switch (index) {
            case 0:
                PhoneStateReceiver.performAppIconForVerticalClick(context, view);
                break;
            default:
                PhoneStateReceiver.performAppIconClick(context, view);
                break;
        }
    }
}
