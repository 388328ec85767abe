package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.data.util.NightModeManager;

/** Sets the injected fields of NightModeReceiver (the graph calls one method per field). */
public final class NightModeReceiver_MembersInjector {

    public static void injectNightModeManager(NightModeReceiver instance, NightModeManager nightModeManager) {
        instance.nightModeManager = nightModeManager;
    }
}
