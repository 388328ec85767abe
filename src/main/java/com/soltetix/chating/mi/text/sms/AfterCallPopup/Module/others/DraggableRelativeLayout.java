/*
 * A RelativeLayout whose onInterceptTouchEvent always returns false, so it never takes a touch
 * gesture away from its child views.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DraggableRelativeLayout extends RelativeLayout {


    public DraggableRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
