/*
 * Provides the concrete data-binding holder for item_filter_category. The public constructor has
 * mapBindings walk the view tree once, placing the root and the four views whose IDs appear in
 * sViewsWithIds into an array. It then hands those views to the parent constructor. The layout has
 * no variables or observed fields, so the dirty-flag cycle tracks one pending bit: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;

public class ItemFilterCategoryBindingImpl extends ItemFilterCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array from mapBindings. Slot 0 is the root, which
        // is why mainCon comes from bindings[0] and the count passed is 5: the root plus four IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrCatItem, 1);
        sViewsWithIds.put(R.id.imgCat, 2);
        sViewsWithIds.put(R.id.tvCatName, 3);
        sViewsWithIds.put(R.id.viewDevider, 4);
    }

    public ItemFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.soltetix.chating.mi.text.sms.common.widget.SMSTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // mainCon is the root, bindings[0]. Its tag is cleared here, after the views are mapped,
        // and setRootTag then records this binding on the root.
        this.mainCon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false because the superclass was given zero local fields, so there are no
        // observed objects whose changes could need a rebind.
        return false;
    }

    /**
     * No view here depends on data, so executing bindings only marks the holder clean, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
