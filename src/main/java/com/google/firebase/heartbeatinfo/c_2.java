package com.google.firebase.heartbeatinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** registerReceiver for system broadcasts on Android 13+, where the exported flag is required. */
public final class c_2 {

    public static void y(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void u(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        y(context, receiver, filter);
    }

    public static void z(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        y(context, receiver, filter);
    }
}
