package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.SyncMessages;
import prefs.Preferences;

/** Sets the injected fields of DefaultSmsChangedReceiver (the graph calls one method per field). */
public final class DefaultSmsChangedReceiver_MembersInjector {

    public static void injectPrefs(DefaultSmsChangedReceiver instance, Preferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectSyncMessages(DefaultSmsChangedReceiver instance, SyncMessages syncMessages) {
        instance.syncMessages = syncMessages;
    }
}
