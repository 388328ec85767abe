/*
 * Touch listener that lets the floating popup be dragged vertically and dropped on a trash area to
 * hide it. ACTION_DOWN stores the start point in the shared PhoneStateReceiver, ACTION_MOVE shifts
 * the window's layout y and shows the trash area, and ACTION_UP tests the drop against the trash
 * bounds. On a hit the popup is hidden; otherwise the trash is hidden. Position state lives in the
 * receiver and is filled on DOWN, so MOVE and UP rely on a preceding DOWN.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.soltetix.chating.mi.text.sms.common.MyApplication;

public final class TrashDragTouchListener implements View.OnTouchListener {
    /**
     * This Rect is reused on every ACTION_UP and is overwritten with the trash area's current
     * screen bounds before each test.
     */
    public final Rect trashRect;
    public final PhoneStateReceiver phoneStateReceiver;
    /**
     * Becomes true once the finger has gone more than 20 px from the DOWN point, and is reset on
     * every DOWN.
     */
    public boolean hasMoved;

    public TrashDragTouchListener(PhoneStateReceiver phoneStateReceiver, Rect trashRect) {
        this.phoneStateReceiver = phoneStateReceiver;
        this.trashRect = trashRect;
        this.hasMoved = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PhoneStateReceiver.setLastY(this.phoneStateReceiver, event.getRawY());
                PhoneStateReceiver.resetDraggingDown(this.phoneStateReceiver);
                PhoneStateReceiver.setInitialTouchX(this.phoneStateReceiver, event.getRawX());
                PhoneStateReceiver.setInitialTouchY(this.phoneStateReceiver, event.getRawY());
                this.hasMoved = false;
                // Returning true on DOWN is what makes this view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
                // If the touchable view is no longer attached to a window, the drop is ignored and
                // no click is fired.
                if (PhoneStateReceiver.getMainTouchAbleView(this.phoneStateReceiver).getWindowToken() == null
                        && PhoneStateReceiver.getMainTouchAbleView(this.phoneStateReceiver).getWindowToken() == null) {
                    return true;
                }
                int[] Dr = new int[2];
                PhoneStateReceiver.trash_area.getLocationOnScreen(Dr);
                trashRect.set(Dr[0], Dr[1], Dr[0] + PhoneStateReceiver.trash_area.getWidth(), Dr[1] + PhoneStateReceiver.trash_area.getHeight());

                int[] Cl = new int[2];
                PhoneStateReceiver.getMainTouchAbleView(this.phoneStateReceiver).getLocationOnScreen(Cl);
                Rect rect_ot_ide = new Rect(Cl[0], Cl[1], Cl[0] + PhoneStateReceiver.getMainTouchAbleView(this.phoneStateReceiver).getWidth(), Cl[1] + PhoneStateReceiver.getMainTouchAbleView(this.phoneStateReceiver).getHeight());

                // When the vertical layout and its sub view are both shown, the drop counts if the
                // popup's screen bounds overlap the trash. Otherwise, only the finger's raw point
                // inside the trash counts.
                if (PhoneStateReceiver.getLlVertical(this.phoneStateReceiver).getVisibility() == View.VISIBLE &&
                        PhoneStateReceiver.getLayoutVerticalSubView(this.phoneStateReceiver).getVisibility() == View.VISIBLE) {
                    if (trashRect.intersects(trashRect, rect_ot_ide)) {
                        Log.e("999", "if called (X or Y in trash)");
                        PhoneStateReceiver.getLlHorizontal(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getMarginLayout(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getLlVertical(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getLayoutVerticalSubView(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getImgCloseVertical(this.phoneStateReceiver).setVisibility(View.GONE);
                        // A hit hides every popup layout, clears MyApplication.initialized, shows
                        // the backup view, and removes the trash view from the window manager
                        // instead of only hiding it.
                        MyApplication.initialized = false;
                        PhoneStateReceiver.getLayoutBackupView(this.phoneStateReceiver).setVisibility(View.VISIBLE);
                        PhoneStateReceiver.windowManager.removeView(PhoneStateReceiver.trash_area);
                    } else {
                        Log.e("999", "else called");
                        PhoneStateReceiver.trash_area.setVisibility(View.GONE);
                    }
                } else {
                    if (trashRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        Log.e("999", "if called");
                        PhoneStateReceiver.getLlHorizontal(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getMarginLayout(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getLlVertical(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getLayoutVerticalSubView(this.phoneStateReceiver).setVisibility(View.GONE);
                        MyApplication.initialized = false;
                        PhoneStateReceiver.getImgCloseVertical(this.phoneStateReceiver).setVisibility(View.GONE);
                        PhoneStateReceiver.getLayoutBackupView(this.phoneStateReceiver).setVisibility(View.VISIBLE);
                        PhoneStateReceiver.windowManager.removeView(PhoneStateReceiver.trash_area);
                    } else {
                        Log.e("999", "else called");
                        PhoneStateReceiver.trash_area.setVisibility(View.GONE);
                    }
                }
                // A touch that stayed within 20 px is passed on as a click, so a tap on the popup
                // still reaches its click listener.
                if (!this.hasMoved) {
                    v.performClick();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // This is the straight-line distance from the DOWN point. For DOWN at (100,200), a
                // MOVE to (112,216) gives 20.0, which is not over 20; (113,216) gives about 20.6
                // and counts as moved.
                double sqrt = Math.sqrt((event.getRawX() - PhoneStateReceiver.getInitialTouchX(this.phoneStateReceiver))
                        * (event.getRawX() - PhoneStateReceiver.getInitialTouchX(this.phoneStateReceiver))
                        + (event.getRawY() - PhoneStateReceiver.getInitialTouchY(this.phoneStateReceiver))
                        * (event.getRawY() - PhoneStateReceiver.getInitialTouchY(this.phoneStateReceiver)));
                if (sqrt > 20.0) {
                    this.hasMoved = true;
                }
                // Only the vertical step since the last event moves the window: with lastY at 500
                // and rawY at 530, params.y grows by 30. Horizontal motion is ignored.
                float a = event.getRawY() - PhoneStateReceiver.getLastY(this.phoneStateReceiver);

                PhoneStateReceiver.setLastY(this.phoneStateReceiver, event.getRawY());

                PhoneStateReceiver.getParams(this.phoneStateReceiver).y += a;

                PhoneStateReceiver.windowManager.updateViewLayout(PhoneStateReceiver.getMainTouchAbleView(this.phoneStateReceiver), PhoneStateReceiver.getParams(this.phoneStateReceiver));

                PhoneStateReceiver.setLastY(this.phoneStateReceiver, event.getRawY());

                // The trash target appears as soon as dragging starts, and it is hidden or removed
                // again on UP.
                PhoneStateReceiver.trash_area.setVisibility(View.VISIBLE);
                return true;
            // Other actions, such as ACTION_CANCEL, are not consumed and leave the stored
            // positions unchanged.
            default:
                return false;
        }
    }
}
