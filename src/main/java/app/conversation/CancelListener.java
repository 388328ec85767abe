package app.conversation;

import android.content.DialogInterface;
import android.widget.RelativeLayout;
import android.view.View;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;


/**
 * kind picks the behaviour. For 0 and 1 the target must be a MainActivity; for any other value it
 * must be a Function0 or null. A mismatched target fails with ClassCastException on cancel.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The default-app banner is shown only while the app is not the
                // default SMS app, and is hidden otherwise. Case 1 repeats this exactly.
                if (!mainActivity.getNavigator().isDefaultSmsApp()) {
                    ((RelativeLayout) mainActivity.findViewById(R.id.lldefaultsms)).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((RelativeLayout) mainActivity.findViewById(R.id.lldefaultsms)).setVisibility(View.GONE);
                    return;
                }
            case 1:
                MainActivity mainActivity2 = (MainActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                if (!mainActivity2.getNavigator().isDefaultSmsApp()) {
                    ((RelativeLayout) mainActivity2.findViewById(R.id.lldefaultsms)).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((RelativeLayout) mainActivity2.findViewById(R.id.lldefaultsms)).setVisibility(View.GONE);
                    return;
                }
            default:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj;
                // A null action makes the cancel a no-op.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
