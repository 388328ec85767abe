/*
 * Exposes a chip to accessibility services as virtual views: id 0 is always reported, id 1 only
 * when the chip's close icon is shown and usable. getVisibleVirtualViews decides which ids exist,
 * and onPopulateNodeForVirtualView then fills each node's description, bounds and actions from the
 * chip's current state.
 */
package chip;

import com.soltetix.chating.mi.text.sms.R;

import app.accessibility.AccessibilityAction;
import app.accessibility.AccessibilityNodeWrapper;

import app.customview.ExploreTouchHelper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreTouchHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    @Override // app.customview.ExploreTouchHelper
    public void getVisibleVirtualViews(ArrayList virtualViewIds) {
        boolean z = false;
        virtualViewIds.add(0);
        Rect rect = Chip.H;
        Chip chip2 = this.chip;
        // The close-icon node needs all three conditions: chip2.c() true, a non-null drawable with
        // closeIconVisible set, and a non-null s; if any fails, only id 0 is reported.
        if (chip2.c()) {
            FileService drawable = chip2.p;
            if ((drawable != null && drawable.closeIconVisible) && chip2.s != null) {
                z = true;
            }
            if (z) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override // app.customview.ExploreTouchHelper
    public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper node) {
        if (virtualViewId == 1) {
            Chip chip2 = this.chip;
            CharSequence closeIconContentDescription = chip2.getCloseIconContentDescription();
            AccessibilityNodeInfo accessibilityNodeInfo = node.info;
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip2.getText();
                // Falls back to a formatted string built from the chip text; empty or null text is
                // passed as "" and the result is trimmed so no stray spaces remain.
                accessibilityNodeInfo.setContentDescription(chip2.getContext().getString(R.string.blocking_manager_call_control, TextUtils.isEmpty(text) ? "" : text).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip2));
            node.addAction(AccessibilityAction.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip2.isEnabled());
            return;
        }
        // Any id other than 1, including 0, gets an empty description and the shared Chip.H
        // bounds.
        node.info.setContentDescription("");
        node.info.setBoundsInParent(Chip.H);
    }
}
