/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * SplashActivity, and saves refreshed registration tokens in shared preferences. onMessageReceived
 * reads the notification title and body and builds a pending intent that carries the "picture"
 * data value and the title. It then configures a NotificationBuilder, downloads the picture into a
 * big-picture style when one is given, creates the channel on VERSION_CODES.O and later, and posts
 * under a fixed id. notificationCount is the only instance state; it raises the notification
 * number once per message handled by the same service object.
 */
package com.soltetix.chating.mi.text.sms;

import channels.ChannelHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import notification.PictureStyle;
import notification.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        Log.e("kkk", remoteMessage.getFrom() + "");
        // A data-only message has no notification part, so its notification has no title or text.
        String title = notification == null ? null : notification.getTitle();
        String body = notification == null ? null : notification.getBody();
        Bundle bundle = new Bundle();
        // A missing "picture" key puts null into the bundle; the same key decides the download
        // below.
        bundle.putString("picture", data.get("picture"));
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(bundle);
        // CLEAR_TOP together with SINGLE_TOP reuses a SplashActivity already at the top of the
        // task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notificationname", title);
        PendingIntent pendingIntent;
        // From VERSION_CODES.S a PendingIntent must state its mutability; older versions get a
        // one-shot immutable intent. Request code 0 with FLAG_UPDATE_CURRENT makes each message
        // replace the extras of the previous pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, getString(R.string.default_notification_channel));
        // Title and body are null for a data-only message and are passed to limitText as null.
        notificationBuilder.contentTitle = NotificationBuilder.limitText(title);
        notificationBuilder.contentText = NotificationBuilder.limitText(body);
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.subText = NotificationBuilder.limitText("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        notificationBuilder.color = getResources().getColor(R.color.color_dark_bg);
        notificationBuilder.setLights(Color.RED, 1000, 300);
        notificationBuilder.setPriority(2);
        // The counter lives on this service object and starts at 0; for example, three messages
        // handled by one object give number 3.
        notificationCount = notificationCount + 1;
        notificationBuilder.number = notificationCount;
        notificationBuilder.notification.icon = R.mipmap.ic_launcher;
        // The download blocks the calling thread until the stream is read. An IOException,
        // including a malformed URL, is only printed, and the notification is posted without the
        // picture.
        try {
            String dataImage = data.get("picture");
            if (dataImage != null && !"".equals(dataImage)) {
                URL url = new URL(dataImage);
                Bitmap bigPicture;
                // try-with-resources closes the stream even if decoding throws.
                try (InputStream in = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(in);
                }
                PictureStyle style = new PictureStyle();
                IconCompat pictureIcon;
                // decodeStream returns null for data it cannot decode; the style then has no
                // picture but still gets the summary text.
                if (bigPicture == null) {
                    pictureIcon = null;
                } else {
                    pictureIcon = IconCompat.createWithBitmap(bigPicture);
                }
                style.picture = pictureIcon;
                style.summaryText = NotificationBuilder.limitText(body);
                style.summaryTextSet = true;
                notificationBuilder.setStyle(style);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager mNotificat = (NotificationManager) getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        // The channel is built and registered on every message before notify; registering an
        // existing channel id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = ChannelHelper.createChannel(getString(R.string.default_notification_channel));
            ChannelHelper.setDescription(mChannel);
            ChannelHelper.enableLights(mChannel);
            ChannelHelper.setLightColor(mChannel);
            ChannelHelper.enableVibration(mChannel);
            ChannelHelper.setShowBadge(mChannel);
            ChannelHelper.setLockscreenVisibility(mChannel);
            mChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L});
            mNotificat.createNotificationChannel(mChannel);
        }
        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another.
        mNotificat.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    public int notificationCount = 0;

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("newToken", "token refreshed");
        // Saves the token under key "fb" in the private preferences file named "_", overwriting
        // any earlier token; apply writes asynchronously.
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", token).apply();
    }
}
