/*
 * Handles completion of a task whose result is treated as review info for MainActivity. On success
 * it either uses an already-completed null task or starts PlayCoreDialogWrapperActivity with a
 * confirmation intent, window flags and a result receiver. It then attaches a ReviewFlowListener
 * to whichever task it got. On failure it only shows an "Error" toast.
 */
package app.conversation;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final x7.h_2 reviewManager;
    public final MainActivity activity;

    public ReviewCompleteListener(x7.h_2 reviewManager, MainActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.reviewManager, "$reviewManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            A3.b_2 reviewInfo = (A3.b_2) (A3.a_2) result;
            Task reviewFlow;
            // When reviewInfo.m is true, no activity is launched and the flow task is already
            // complete with a null result, so the listener attached below runs without waiting on
            // a screen.
            if (reviewInfo.m) {
                reviewFlow = Tasks.forResult(null);
            } else {
                x7.h_2 reviewManager = this.reviewManager;
                MainActivity mainActivity = this.activity;
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.l);
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                // The returned task belongs to this source, which goes into the receiver object
                // along with the manager's n handler. The task stays pending until that source is
                // completed.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                intent.putExtra("result_receiver", new A3.c_2((Handler) reviewManager.n, taskCompletionSource));
                this.activity.startActivity(intent);
                reviewFlow = taskCompletionSource.getTask();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewFlow, "launchReviewFlow(...)");
            reviewFlow.addOnCompleteListener(new ReviewFlowListener());
        } else {
            Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
