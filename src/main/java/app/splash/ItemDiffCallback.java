/*
 * Tells DiffUtil how two lists of LanguageItem differ, so a RecyclerView can update only the rows
 * that changed.
 */
package app.splash;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Items are matched by name; contents also compare isChecked, langCode and drawable.
 * i indexes the old list and i2 the new one.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * Both lists are assigned directly and must be non-null before a diff runs; the size methods
     * read them without a check.
     */
    public List<LanguageItem> newItems;
    public List<LanguageItem> oldItems;

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        // Two entries with the same name but different language codes count as the same row, and
        // are then told apart by the contents check.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.newItems.get(i2).name, this.oldItems.get(i).name);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        LanguageItem newItem = this.newItems.get(i2);
        LanguageItem oldItem = this.oldItems.get(i);
        // Compares field by field, like LanguageItem.equals. A row whose only change is isChecked
        // is reported as changed in place, not as removed and added.
        return kotlin.jvm.internal.Intrinsics.areEqual(newItem.name, oldItem.name)
                && kotlin.jvm.internal.Intrinsics.areEqual(newItem.isChecked, oldItem.isChecked)
                && kotlin.jvm.internal.Intrinsics.areEqual(newItem.langCode, oldItem.langCode)
                && kotlin.jvm.internal.Intrinsics.areEqual(newItem.drawable, oldItem.drawable);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
