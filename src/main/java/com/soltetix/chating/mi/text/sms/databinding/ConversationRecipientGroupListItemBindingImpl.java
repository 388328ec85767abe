/*
 * Concrete binding for the recipient group row. A static table maps each child id to a slot in the
 * array that mapBindings fills, and the constructor reads the slots back by the same numbers to
 * feed the parent's fields. The row binds no variables or observables, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and never writes to
 * a view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;

public class ConversationRecipientGroupListItemBindingImpl extends ConversationRecipientGroupListItemBinding  {

    /**
     * Null here, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which mapBindings fills itself, so the children take slots
        // 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.llCallMsgView, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.cvCall, 5);
        sViewsWithIds.put(R.id.ivCall, 6);
        sViewsWithIds.put(R.id.cvMessage, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
        sViewsWithIds.put(R.id.cvAddEdit, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ConversationRecipientGroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must be one more than the highest slot in sViewsWithIds, or there would be no
        // room for ivAdd at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConversationRecipientGroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, cvAddEdit is
        // read from bindings[9] because R.id.cvAddEdit was put at 9 above. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.soltetix.chating.mi.text.sms.common.widget.AvatarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[2]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[4]
            );
        // Slot 0 is the root itself, which the layout declares as a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so later binds of that view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, even though that pass has nothing
        // to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the all-ones starting value of the field is replaced
                // here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
