package app.conversation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ignores the review-flow outcome; Intrinsics.checkNotNullParameter on the task is all that runs.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task unusedTask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unusedTask, "it");
    }
}
