/*
 * Handles the ACTION_DAILY_ALARM broadcast by queueing unique work for CallStatsWorker and, once
 * per process, registering a PhoneStateReceiver on the application context. A null action is only
 * logged, and other actions fall through the switch untouched. enqueueStatsWork is static so
 * CallStatsWorker can call it again on each run. Because the work name is fixed at stats_verifier,
 * every call targets the same unique work.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import P0.A_2;
import P0.u_2;

import X0.q_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import kotlin.ranges.RangesKt;
import androidx.work.D_2;
import androidx.work.d_2;
import androidx.work.h_2;
import androidx.work.s_2;
import androidx.work.z_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;


public class CallStatsReceiver extends BroadcastReceiver {

    public PhoneStateReceiver phoneStateReceiver;

    /**
     * This field is static so it outlives individual receiver instances. Once it is set, later
     * alarms skip registration for the rest of the process.
     */
    private static PhoneStateReceiver registeredPhoneStateReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction() == null) {
            Log.e("123", "Stat action is null");
            return;
        }

        switch (intent.getAction()) {
            case "ACTION_DAILY_ALARM":
                Log.e("123", "ACTION_DAILY_ALARM. Dispatching stat events");
                enqueueStatsWork(context);

                if(registeredPhoneStateReceiver != null){
                    break;
                }

                if(phoneStateReceiver == null){
                    phoneStateReceiver = new PhoneStateReceiver();
                }

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PHONE_STATE");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Registration goes through the application context, so it is tied to the
                    // application rather than to this short-lived broadcast.
                    context.getApplicationContext().registerReceiver(phoneStateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    context.getApplicationContext().registerReceiver(phoneStateReceiver, intentFilter);
                }
                registeredPhoneStateReceiver = phoneStateReceiver;
                break;
        }
    }

    public static void enqueueStatsWork(Context context) {

        Map<String, String> stringmap = new HashMap<>();
        stringmap.put("from", "stats_verifier");

        // The input data carries from=stats_verifier, which CallStatsWorker reads back and logs.
        h_2 inputData = new h_2(stringmap);
        h_2.c(inputData);

        Set set = kotlin.collections.CollectionsKt.toSet(new LinkedHashSet<>());
        d_2 constraints = new d_2(
                2, false, false, false, false, -1, -1,
                set
        );
        A_2 workManager = A_2.x0(context);

        final long duration = 1000;

        final TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
        D_2 builder = new z_2(CallStatsWorker.class);
        q_2 spec = builder.b;
        // Worked values: 1000 minutes is 60,000,000 ms, which is above the 900,000 ms floor. So no
        // warning is logged, and millis2 and millis3 both stay at 60,000,000.
        long millis = repeatIntervalTimeUnit.toMillis(duration);
        long j = 900000L;
        String str = q_2.u;
        if (millis < j) {
            s_2.d().g(str, "Interval duration lesser than minimum allowed value; Changed to " + j);
        }
        // Interval and flex both start from the same duration, raised to the minimum interval
        long millis2 = millis < j ? j : millis;
        long millis3 = millis < j ? j : millis;
        if (millis2 < j) {
            s_2.d().g(str, "Interval duration lesser than minimum allowed value; Changed to " + j);
        }
        spec.h = millis2 >= j ? millis2 : j;
        if (millis3 < 300000L) {
            s_2.d().g(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (millis3 > spec.h) {
            s_2.d().g(str, "Flex duration greater than interval duration; Changed to " + millis2);
        }
        // spec.i is clamped into [300,000, spec.h]. With the values above it equals 60,000,000. A
        // duration of 5 minutes (300,000 ms) would instead raise spec.h and spec.i to 900,000.
        spec.i = RangesKt.coerceIn(millis3, 300000L, spec.h);

        builder.b.j = constraints;
        builder.c.add("stats_verifier");
        builder.b.e = inputData;
        androidx.work.A_2 stats_verifier = (androidx.work.A_2) builder.a();
        // The work is queued under the unique name stats_verifier with policy value 2, so calls
        // from the alarm and from the worker all act on that one name.
        u_2 continuation = new u_2(workManager, "stats_verifier", 2, Collections.singletonList(stats_verifier));
        continuation.E();
    }

}
