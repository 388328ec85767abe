/*
 * Small static steps that each change one setting on a NotificationChannel. createChannel makes
 * the channel at high importance and uses the id as both its id and its name. setDescription,
 * enableVibration and setShowBadge each only call another helper here: prepareChannel,
 * configureChannel and completeChannel.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification channel set-up steps of the reminder and push notifications.
 */
public final class ChannelHelper {
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void prepareChannel(NotificationChannel channel) {
        // For a channel from createChannel the name equals the id, so the description becomes the
        // id too, e.g. id "reminder" gives description "reminder".
        channel.setDescription(channel.getName().toString());
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void completeChannel(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setDescription(NotificationChannel channel) {
        prepareChannel(channel);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(android.graphics.Color.RED);
    }

    public static void enableVibration(NotificationChannel channel) {
        configureChannel(channel);
    }

    public static void setShowBadge(NotificationChannel channel) {
        completeChannel(channel);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }
}
