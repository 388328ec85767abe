package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.UpdateScheduledMessageAlarms;

/** Sets the injected fields of BootReceiver (the graph calls one method per field). */
public final class BootReceiver_MembersInjector {

    public static void injectUpdateScheduledMessageAlarms(BootReceiver instance, UpdateScheduledMessageAlarms updateScheduledMessageAlarms) {
        instance.updateScheduledMessageAlarms = updateScheduledMessageAlarms;
    }
}
