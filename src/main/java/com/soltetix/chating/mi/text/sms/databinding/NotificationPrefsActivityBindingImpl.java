/*
 * Concrete binding for notification_prefs_activity that finds every view with an id once and hands
 * them to the parent's final fields. The static table maps each view id to a slot in an array.
 * mapBindings fills a 19-slot array whose slot 0 is the root. The private constructor then casts
 * each slot into the parent constructor. No variables or observed fields are bound, so mDirtyFlags
 * only records whether a rebind is pending, and executeBindings just clears it. Every read or
 * write of mDirtyFlags happens inside a block synchronized on the binding.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.R;

public class NotificationPrefsActivityBindingImpl extends NotificationPrefsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 follow the order of the ids in the layout. Slot 0 is reserved for the root
        // view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.preferences, 3);
        sViewsWithIds.put(R.id.notificationsO, 4);
        sViewsWithIds.put(R.id.notifications, 5);
        sViewsWithIds.put(R.id.previews, 6);
        sViewsWithIds.put(R.id.wake, 7);
        sViewsWithIds.put(R.id.vibration, 8);
        sViewsWithIds.put(R.id.ringtone, 9);
        sViewsWithIds.put(R.id.actionsDivider, 10);
        sViewsWithIds.put(R.id.actionsTitle, 11);
        sViewsWithIds.put(R.id.action1, 12);
        sViewsWithIds.put(R.id.action2, 13);
        sViewsWithIds.put(R.id.action3, 14);
        sViewsWithIds.put(R.id.qkreplyDivider, 15);
        sViewsWithIds.put(R.id.qkreplyTitle, 16);
        sViewsWithIds.put(R.id.qkreply, 17);
        sViewsWithIds.put(R.id.qkreplyTapDismiss, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationPrefsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 must equal the highest slot in sViewsWithIds plus one. A smaller size
        // would leave no room for qkreplyTapDismiss at slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NotificationPrefsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked. The casts follow
        // the parent's alphabetical parameter order, not slot order; for example action1 comes
        // from slot 12 and toolbar from slot 1.
        super(bindingComponent, root, 0
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[12]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[13]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[14]
            , (android.view.View) bindings[10]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[11]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[5]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[6]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[17]
            , (android.view.View) bindings[15]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[18]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[16]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[2]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[8]
            , (com.soltetix.chating.mi.text.sms.common.widget.PreferenceView) bindings[7]
            );
        // The root ConstraintLayout has no field in the parent class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the bound root view before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and is then set to 1 by invalidateAll, so a new
            // instance always reports pending work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing observed changed, so no rebind is
        // requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is touched. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
