/*
 * Holds the picture and summary as fields until the style is applied, then hands them to
 * BigPictureStyle before its own apply runs.
 */
package notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Big-picture style whose picture and summary are set as fields.
 */
public class PictureStyle extends NotificationCompat.BigPictureStyle {
    public IconCompat picture;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        if (picture != null) {
            bigPicture(picture.getBitmap());
        }
        // summaryTextSet lets a null summary still be set on purpose.
        if (summaryTextSet) {
            setSummaryText(summaryText);
        }
        super.apply(builder);
    }
}
