/*
 * One click listener class shared by the popup's buttons, where the index fixed at construction
 * picks which PhoneStateReceiver handler runs. Every handler receives the receiver, the context
 * and the clicked view, so any state lives in the receiver and not here.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.content.Context;
import android.view.View;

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
        // Each index is the one PhoneStateReceiver.clickViews gives that view.
        switch (index) {
            // Indexes 0 to 11 each map to exactly one handler. Indexes 1 to 4 and 11 call the
            // vertical-layout handlers, while 5 to 10 call the profile, details, calendar,
            // message, reminder and mute handlers.
            case 0:
                PhoneStateReceiver.performArrowClick(receiver, context, view);
                break;
            case 1:
                PhoneStateReceiver.performCalendarForVerticalClick(receiver, context, view);
                break;
            case 2:
                PhoneStateReceiver.performMessageForVerticalClick(receiver, context, view);
                break;
            case 3:
                PhoneStateReceiver.performReminderForVerticalClick(receiver, context, view);
                break;
            case 4:
                PhoneStateReceiver.performMuteForVerticalClick(receiver, context, view);
                break;
            case 5:
                PhoneStateReceiver.performUserProfileClick(receiver, context, view);
                break;
            case 6:
                PhoneStateReceiver.performDetailsClick(receiver, context, view);
                break;
            case 7:
                PhoneStateReceiver.performCalendarClick(receiver, context, view);
                break;
            case 8:
                PhoneStateReceiver.performMessageClick(receiver, context, view);
                break;
            case 9:
                PhoneStateReceiver.performReminderClick(receiver, context, view);
                break;
            case 10:
                PhoneStateReceiver.performMuteClick(receiver, context, view);
                break;
            case 11:
                PhoneStateReceiver.performArrowForVerticalClick(receiver, context, view);
                break;
            // Any index outside 0 to 11, for example 12 or -1, lands here on the vertical
            // user-profile handler, so an unexpected index still runs a handler.
            default:
                PhoneStateReceiver.performUserProfileForVerticalClick(receiver, context, view);
                break;
        }
    }
}
