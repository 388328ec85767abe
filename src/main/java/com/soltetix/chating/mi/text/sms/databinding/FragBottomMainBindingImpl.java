/*
 * Concrete binding for frag_bottom_main, which declares no variables or observed fields. The
 * constructor lets mapBindings fill a seven-slot array from the view tree, hands slots 1 to 6 to
 * the base fields and keeps slot 0 as the root. Its only state is mDirtyFlags: invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public class FragBottomMainBindingImpl extends FragBottomMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so six
        // ids plus the root make seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetix.chating.mi.text.sms.R.id.tv_filter_title, 1);
        sViewsWithIds.put(com.soltetix.chating.mi.text.sms.R.id.view, 2);
        sViewsWithIds.put(com.soltetix.chating.mi.text.sms.R.id.rv_filter_list, 3);
        sViewsWithIds.put(com.soltetix.chating.mi.text.sms.R.id.ll_dialog_btn, 4);
        sViewsWithIds.put(com.soltetix.chating.mi.text.sms.R.id.tv_filter_reset, 5);
        sViewsWithIds.put(com.soltetix.chating.mi.text.sms.R.id.tv_filter_ok, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragBottomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size; for example tv_filter_title is stored in bindings[1] and becomes
        // tvFilterTitle through the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragBottomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the casts follow sViewsWithIds, so ll_dialog_btn in slot 4
        // becomes llDialogBtn and tv_filter_ok in slot 6 becomes tvFilterOk.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (SMSTextView) bindings[6]
            , (SMSTextView) bindings[5]
            , (SMSTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout once the slots are filled.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Field initialisers run before this body, so this call replaces the all-ones starting
        // value with 1 and schedules the first executeBindings.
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
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is no observed field to react
        // to.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only resets the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
