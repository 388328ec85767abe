/*
 * One click listener class for four unrelated targets, picked by variant: 0 a language list
 * adapter, 1 a pager title view, 2 a color palette adapter, any other value a dots indicator. The
 * target is kept as Object and cast in onClick, so the variant and the target type must agree. The
 * position is the index captured when the listener was created.
 */
package app.splash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltetix.chating.mi.text.sms.LanguageActivity;
import com.soltetix.chating.mi.text.sms.common.widget.PagerTitleView;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import colorpicker.ColorPaletteAdapter;

public final class MultiClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final int position;

    /**
     * Argument order is position, variant, target; LanguageAdapter passes (i, 0, this).
     */
    public MultiClickListener(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        int position = this.position;

        switch (this.variant) {
            case 0:
                LanguageAdapter adapter = (LanguageAdapter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The item is read from the adapter's list, but the selection is written to the
                // activity's languages list at the same index, so both lists must share order and
                // length.
                LanguageItem item = (LanguageItem) adapter.items.get(position);
                LanguageController controller = adapter.controller;
                controller.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                LanguageActivity activity = controller.activity;
                int size = activity.languages.size();
                // Every entry is cleared first, so after the next line exactly one item is
                // checked.
                for (int i = 0; i < size; i++) {
                    ((LanguageItem) activity.languages.get(i)).isChecked = false;
                }
                ((LanguageItem) activity.languages.get(position)).isChecked = true;
                activity.selectedLanguage = ((LanguageItem) activity.languages.get(position)).langCode;
                // notifyDataSetChanged rebinds every row, so both the old and the new checked rows
                // are redrawn; a missing adapter throws UninitializedPropertyAccessException.
                RecyclerView.Adapter recyclerAdapter = activity.allMailRecyclerviewAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allMailRecyclerviewAdapter");
                    throw null;
                }
            case 1:
                PagerTitleView pagerTitleView = (PagerTitleView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerTitleView, "this$0");
                ViewPager pager = pagerTitleView.getPager();
                // With no pager attached, the click does nothing.
                if (pager != null) {
                    pager.setCurrentItem(position);
                    return;
                }
                return;
            case 2:
                ColorPaletteAdapter adapter2 = (ColorPaletteAdapter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                // Emits the position as an Integer to the adapter's click subject; what happens
                // next depends on its subscribers.
                adapter2.clickSubject.onNext(Integer.valueOf(position));
                return;
            default:
                WormDotsIndicator indicator = (WormDotsIndicator) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indicator, "this$0");
                // Clicks are ignored unless the dots are clickable and position is below the
                // pager's count. With no pager the bound is 0, so every click is ignored.
                if (indicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager2 = indicator.getPager();
                    if (position < (pager2 != null ? pager2.getCount() : 0)) {
                        // The pager (a ViewPager2 or a plain ViewPager) scrolls smoothly to the page.
                        pager2.setCurrentItem(position, true);
                    }
                    return;
                }
                return;
        }
    }
}
