/*
 * Extends NotificationCompat.Builder so callers fill public fields and flags first and build
 * copies them into the parent builder in one pass. The notification field only holds values: its
 * icon, flags and vibrate are read back in build, and setFlag edits its flags. setPriority is
 * overridden to store the value, so it takes effect only when build runs.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder as the push and reminder receivers use it: they set its fields
 * directly, and build() hands them to the builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public int color;
    public int number;
    public int priority;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final void setFlag(int mask, boolean value) {
        // Sets or clears the mask bits: flags 0b0100 with mask 0b0001 gives 0b0101 when value is
        // true and stays 0b0100 when false.
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    @Override
    public NotificationCompat.Builder setPriority(int pri) {
        priority = pri;
        return this;
    }

    @Override
    public Notification build() {
        setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setContentIntent(contentIntent)
                .setColor(color).setNumber(number).setSmallIcon(notification.icon)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // super is needed here, since this class's setPriority only stores the value.
        super.setPriority(priority);
        // Vibration is set only when a pattern was given, leaving the builder's default otherwise.
        if (notification.vibrate != null) {
            setVibrate(notification.vibrate);
        }
        return super.build();
    }
}
