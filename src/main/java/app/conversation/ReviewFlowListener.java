package app.conversation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

/**
 * Ignores the review-flow outcome; z5.b_2.i on the task is all that runs.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task unusedTask) {
        int initMarker = MainActivity.initMarker;
        z5.b_2.i(unusedTask, "it");
    }
}
