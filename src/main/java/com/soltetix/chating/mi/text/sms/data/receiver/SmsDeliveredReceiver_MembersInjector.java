package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.MarkDelivered;
import com.soltetix.chating.mi.text.sms.interactor.MarkDeliveryFailed;

/** Sets the injected fields of SmsDeliveredReceiver (the graph calls one method per field). */
public final class SmsDeliveredReceiver_MembersInjector {

    public static void injectMarkDelivered(SmsDeliveredReceiver instance, MarkDelivered markDelivered) {
        instance.markDelivered = markDelivered;
    }

    public static void injectMarkDeliveryFailed(SmsDeliveredReceiver instance, MarkDeliveryFailed markDeliveryFailed) {
        instance.markDeliveryFailed = markDeliveryFailed;
    }
}
