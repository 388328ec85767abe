/*
 * Job service that, on each job run, registers a PhoneStateReceiver for phone-state broadcasts and
 * sets a repeating wake-up alarm that sends ACTION_DAILY_ALARM to CallStatsReceiver. The receiver
 * object is kept in a field, so the next run, onStopJob and onDestroy all unregister that same
 * object. onStartJob reports the job finished before it returns and does not ask for a reschedule.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class CallJobSchedulerService extends JobService {

    public PhoneStateReceiver phoneStateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("123", "onService Created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("123", "onService destroy");

        if (phoneStateReceiver != null) {
            unregisterReceiver(phoneStateReceiver);
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e("123", "start job");
        try {
            // On a repeat run the existing receiver is unregistered first, so the same object is
            // not registered twice. Any exception here is only logged, and the alarm is still set.
            if (phoneStateReceiver == null) {
                phoneStateReceiver = new PhoneStateReceiver();
            } else {
                unregisterReceiver(phoneStateReceiver);
            }

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PHONE_STATE");

            // From API 33 the three-argument form with RECEIVER_EXPORTED is used. Older versions
            // take the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(phoneStateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(phoneStateReceiver, intentFilter);
            }
        } catch (Exception e) {
            Log.e("123", "34567890");
        }

        Context context = getApplicationContext();

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        long startTime = Calendar.getInstance().getTimeInMillis();
        long intervalMillis = 1000 * 4; // Subsequent executions will be intervalMillis after execution of the first them.
        Intent statsReceiverIntent = new Intent(context, CallStatsReceiver.class);
        statsReceiverIntent.setAction("ACTION_DAILY_ALARM");
        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every run, so
        // setRepeating replaces the earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, statsReceiverIntent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        if (alarmManager != null) {
            // The first firing is one second from now, then every 4000 ms. For a start at t=0,
            // broadcasts arrive at 1 s, 5 s, 9 s and so on.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime + 1000, intervalMillis, pendingIntent);
            Log.e("123", "Stat alarm set/updated");
        }else {
            Log.e("123", "AlarmManager was null - postponing stats");
        }

        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.e("123","stop job");

        if(phoneStateReceiver != null){
            unregisterReceiver(phoneStateReceiver);
        }
        return false;
    }
}
