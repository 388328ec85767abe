/*
 * Adds no behavior of its own; limitLength passes text to limitText, which applies the builder's
 * length limit.
 */
package notification;

import android.content.Context;

/**
 * The reminder receiver's name for NotificationBuilder.
 */
public class NotificationCompatBuilder extends NotificationBuilder {
    public NotificationCompatBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitText(text);
    }
}
