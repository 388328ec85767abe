package notification;

import androidx.core.app.NotificationCompat;

/**
 * The reminder notification's style: its text expands in full.
 */
public class NotificationStyle extends NotificationCompat.BigTextStyle {
}
