package app.splash;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Both checks depend only on name, so items that differ only in isChecked, langCode or drawable
 * get the same answer as identical items. i indexes the old list and i2 the new one.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public List<LanguageItem> newItems;
    public List<LanguageItem> oldItems;

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        return z5.b_2.c(this.newItems.get(i2).name, this.oldItems.get(i).name);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        return z5.b_2.c(this.newItems.get(i2).name, this.oldItems.get(i).name);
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
