/*
 * Posts a reminder notification when a broadcast arrives. onReceive copies the context and the
 * reminder id, reminder name and contact name from the intent extras into fields, and
 * showNotification then builds the notification from those fields. On Android O and later it first
 * registers a channel with the default notification sound. Tapping the notification opens
 * MainActivity on its calendar tab. Posting is skipped when the CALLER_REMINDER_NOTIFICATION_SHOW
 * preference is false; it defaults to true.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.receivers;

import com.soltetix.chating.mi.text.sms.R;

import channels.ChannelHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.AfterCallPrefs;

import notification.NotificationStyle;
import notification.NotificationCompatBuilder;

public class CallerReminderReceiver extends BroadcastReceiver {
    public Context context;
    /**
     * The same id is used to register the channel and to create the builder, so the two must stay
     * equal.
     */
    public final String channelId = "CallStateServices";
    public String contactName = "";
    /**
     * Also used as the notification id, so a later reminder with the same id replaces the earlier
     * notification.
     */
    public int reminderId;
    public String reminderName = "";

    @Override
    public final void onReceive(Context context2, Intent intent) {
        this.context = context2;
        try {
            // A missing extra gives 0, so every reminder without an id shares notification id 0.
            this.reminderId = intent.getIntExtra("extra_reminder_id", 0);
            intent.getStringExtra("mobile_number");
            this.reminderName = intent.getStringExtra("extra_reminder_name");
            this.contactName = intent.getStringExtra("name");
            showNotification();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void showNotification() {
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompatBuilder notificationCompatBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getNotificationBuilderForO(notificationManager) : getNotificationBuilderOlderApi();
        Intent d = new Intent().setClassName(this.context.getPackageName(), "com.soltetix.chating.mi.text.sms.feature.main.MainActivity").putExtra("TAB_TYPE", "TYPE_CALENDAR").putExtra("ads", true);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the task instead of stacking
        // a new one.
        d.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, d, PendingIntent.FLAG_IMMUTABLE);
        notificationCompatBuilder.priority = 1;
        String str = this.reminderName;
        // A null or empty reminder name falls back to the generic reminder string, so the title is
        // never blank.
        if (TextUtils.isEmpty(str)) {
            str = this.context.getString(R.string.reminder);
        }
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.limitLength(str);
        String str2 = this.contactName;
        notificationCompatBuilder.contentText = NotificationCompatBuilder.limitLength(TextUtils.isEmpty(str2) ? "" : str2);
        notificationCompatBuilder.setDefaults(1);
        notificationCompatBuilder.notification.icon = R.drawable.ic_reminder_notification;
        notificationCompatBuilder.setStyle(new NotificationStyle());
        notificationCompatBuilder.color = ContextCompat.getColor(this.context, R.color.reminder_notification);
        notificationCompatBuilder.notification.vibrate = new long[]{100, 200, 400, 600, 800, 1000};
        notificationCompatBuilder.setSound(defaultUri);
        // Not ongoing and auto-cancel, so the user can swipe it away and a tap dismisses it.
        notificationCompatBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        notificationCompatBuilder.contentIntent = activity;
        notificationCompatBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        AfterCallPrefs.open(this.context);
        if (AfterCallPrefs.prefs.getBoolean("CALLER_REMINDER_NOTIFICATION_SHOW", true)) {
            notificationManager.notify(this.reminderId, notificationCompatBuilder.build());
        }
    }

    @RequiresApi(api = 26)
    private NotificationCompatBuilder getNotificationBuilderForO(NotificationManager notificationManager) {
        // With a null manager no channel is registered, but a builder bound to the channel id is
        // still returned.
        if (notificationManager != null) {
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            AudioAttributes build = new AudioAttributes.Builder().setUsage(5).build();
            NotificationChannel channel = ChannelHelper.createChannel(this.channelId);
            ChannelHelper.prepareChannel(channel);
            ChannelHelper.configureChannel(channel);
            // The sound is set before createNotificationChannel because a channel's sound cannot
            // be changed once it has been created.
            channel.setSound(defaultUri, build);
            ChannelHelper.completeChannel(channel);
            notificationManager.createNotificationChannel(channel);
        }
        return new NotificationCompatBuilder(this.context, this.channelId);
    }

    /**
     * Below O no channel is registered; the builder only receives the id.
     */
    private NotificationCompatBuilder getNotificationBuilderOlderApi() {
        return new NotificationCompatBuilder(this.context, this.channelId);
    }
}
