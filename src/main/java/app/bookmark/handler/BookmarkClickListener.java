/*
 * Handles a click on the compose-bookmark screen. The index given at construction picks one of two
 * actions on the held activity: it either closes the activity or sends the adapter's undo message
 * id to the activity's eventSubject.
 */
package app.bookmark.handler;

import android.view.View;

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;

public final class BookmarkClickListener implements View.OnClickListener {
    public final int index;
    public final ComposeBookmarkActivity activity;

    public BookmarkClickListener(ComposeBookmarkActivity composeBookmarkActivity, int index) {
        this.index = index;
        this.activity = composeBookmarkActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 finishes the activity. Every other index, negatives included, falls to the
        // default branch.
        switch (this.index) {
            case 0: {
                ComposeBookmarkActivity activity = this.activity;
                int defaultValue = ComposeBookmarkActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                ComposeBookmarkActivity activity = this.activity;
                int defaultValue = ComposeBookmarkActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The id is read from the message adapter at click time and passed to eventSubject
                // as it is.
                Long messageId = activity.getMessageAdapter().getMessageIdForUndoUnStar();
                activity.eventSubject.onNext(messageId);
                break;
            }
        }
    }
}
