/*
 * Worker whose run only logs the from value in its input data and then calls
 * CallStatsReceiver.enqueueStatsWork again, queueing the stats_verifier work from inside its own
 * run.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.h_2;
import androidx.work.p_2;

public class CallStatsWorker extends CoroutineWorker {

    public CallStatsWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public p_2 a() {
        synchronized (this) {
            h_2 inputData = getInputData();
            String requestId = inputData.b("from");
            Log.e("123", "doWork: start working on stats, from: " + requestId);
            Context context = getApplicationContext();
            CallStatsReceiver.enqueueStatsWork(context);
        }

        // The same result, built from h_2.c, is returned whatever the input held.
        return new p_2(h_2.c);
    }
}
