/*
 * Concrete binding for bookmark_list_item that declares no variables or expressions. mapBindings
 * fills a six-slot array with the root at index 0 and the five id'd views at indices 1 to 5, and
 * the private constructor passes those slots to the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings share the single dirty-flag field under a lock on this
 * binding: invalidateAll sets the flag and requests a rebind, and executeBindings clears it with
 * nothing else to update.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;

public class BookmarkListItemBindingImpl extends BookmarkListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these indices must match the casts
        // in the private constructor, e.g. R.id.date maps to 3 and bindings[3] is passed as date.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatars, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.ivStar, 4);
        sViewsWithIds.put(R.id.message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookmarkListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot 0 plus the five mapped ids; a larger index in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookmarkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, which matches onFieldChange always
        // returning false. The views are passed in constructor order, not index order, so title
        // (index 2) is last.
        super(bindingComponent, root, 0
            , (com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView) bindings[1]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[5]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the flag mapping below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since there are no variables or expressions
            // to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
