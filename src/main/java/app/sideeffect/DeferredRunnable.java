/*
 * A Runnable that hands a stored int argument to a target when it runs. Kind 0 passes it to a
 * ViewActionCallback's onAction. Any other kind treats the target as a SideSheetBehavior and
 * passes the int on as the requested state.
 */
package app.sideeffect;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameter order is argument, kind, target, which differs from the field order.
     */
    public DeferredRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int n = kind;
        int n2 = argument;
        Object object = target;
        switch (n) {
            case 0: {
                ((ViewActionCallback)object).onAction(n2);
                return;
            }
            default: {
                // Settle the side sheet to the requested state if its view is still attached.
                SideSheetBehavior behavior = (SideSheetBehavior)object;
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.z(view, false, n2);
                }
                return;
            }
        }
    }
}
