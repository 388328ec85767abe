package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.content.Context;
import android.view.View;

/**
 * Routes a click to one of thirteen PhoneStateReceiver handlers, chosen by the index fixed at
 * construction.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final PhoneStateReceiver receiver;
    public final Context context;

    public IndexedClickListener(PhoneStateReceiver receiver, Context context, int index) {
        this.index = index;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Context context = this.context;
        PhoneStateReceiver receiver = this.receiver;
        // Indexes 0 to 11 map to the first through twelfth handlers in order.
        switch (index) {
            case 0:
                PhoneStateReceiver.onFirstViewClick(receiver, context, view);
                break;
            case 1:
                PhoneStateReceiver.onSecondViewClick(receiver, context, view);
                break;
            case 2:
                PhoneStateReceiver.onThirdViewClick(receiver, context, view);
                break;
            case 3:
                PhoneStateReceiver.onFourthViewClick(receiver, context, view);
                break;
            case 4:
                PhoneStateReceiver.onFifthViewClick(receiver, context, view);
                break;
            case 5:
                PhoneStateReceiver.onSixthViewClick(receiver, context, view);
                break;
            case 6:
                PhoneStateReceiver.onSeventhViewClick(receiver, context, view);
                break;
            case 7:
                PhoneStateReceiver.onEighthViewClick(receiver, context, view);
                break;
            case 8:
                PhoneStateReceiver.onNinthViewClick(receiver, context, view);
                break;
            case 9:
                PhoneStateReceiver.onTenthViewClick(receiver, context, view);
                break;
            case 10:
                PhoneStateReceiver.onEleventhViewClick(receiver, context, view);
                break;
            case 11:
                PhoneStateReceiver.onTwelfthViewClick(receiver, context, view);
                break;
            // Any other index, including negatives or values above 11, goes to the thirteenth
            // handler.
            default:
                PhoneStateReceiver.onThirteenthViewClick(receiver, context, view);
                break;
        }
    }
}
