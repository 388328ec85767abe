/*
 * Concrete binding for qkreply_activity that locates every view once and passes the views to the
 * parent's final fields. The static table maps twelve view ids to slots 1 to 12. mapBindings fills
 * a 13-slot array whose slot 0 is the root, and the private constructor casts each slot into the
 * parent constructor. Nothing observable is bound: setVariable ignores its value, onFieldChange
 * returns false, and executeBindings only clears mDirtyFlags. That flag is read and written only
 * inside blocks synchronized on the binding.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.R;

public class QkreplyActivityBindingImpl extends QkreplyActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, so the numbering here starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messages, 1);
        sViewsWithIds.put(R.id.composeBackgroundGradient, 2);
        sViewsWithIds.put(R.id.composeBackgroundSolid, 3);
        sViewsWithIds.put(R.id.messageBackground, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.sim, 6);
        sViewsWithIds.put(R.id.simIndex, 7);
        sViewsWithIds.put(R.id.counter, 8);
        sViewsWithIds.put(R.id.send, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbarTitle, 11);
        sViewsWithIds.put(R.id.view2, 12);
    }

    public QkreplyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, view2 at 12, plus one for the root. Adding a view id without
        // raising this count would push its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QkreplyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observables are tracked. The casts follow the
        // parent's alphabetical parameter order, so background comes from slot 0, the root, and
        // counter from slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[8]
            , (com.soltetix.chating.mi.text.sms.common.widget.QkEditText) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Here the root is also the parent's background field, so its tag is cleared through that
        // field before setRootTag stores this binding on root.
        this.background.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Since invalidateAll runs in the constructor, a
            // new instance reports true until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change is reported, so no rebind is triggered from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
