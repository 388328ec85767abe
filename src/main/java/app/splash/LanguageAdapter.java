/*
 * Shows the language choices as rows, one LanguageViewHolder per item, filling title, icon
 * background and check state from the items list. A row click goes through MultiClickListener
 * variant 0 to the LanguageController. That marks the matching entry in the screen's languages
 * list and refreshes the list. The items list starts empty; the adapter itself never adds to it.
 */
package app.splash;

import com.soltetix.chating.mi.text.sms.R;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LanguageController controller;
    public final ArrayList<LanguageItem> items;

    public LanguageAdapter(Context context, LanguageController languageController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.controller = languageController;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position. onCreateViewHolder ignores the type and inflates the same layout.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        ArrayList<LanguageItem> arrayList = this.items;
        languageViewHolder.title.setText(arrayList.get(i).name);
        // A drawable of 0 means no resource: the icon view keeps whatever background it had, and
        // an error is logged.
        if (arrayList.get(i).drawable != 0) {
            languageViewHolder.subtitle.setBackgroundResource(arrayList.get(i).drawable);
        } else {
            Log.e("LanguageAdapter", "Invalid drawable resource at position " + i);
        }
        Context context = this.context;
        CompoundButton checkBox = languageViewHolder.checkBox;
        View constraintLayout = languageViewHolder.container;
        // Both branches set the checked state, the row background and the checkbox icon, so a
        // rebound holder never keeps the look of the other state.
        if (arrayList.get(i).isChecked) {
            checkBox.setChecked(true);
            constraintLayout.setBackgroundResource(R.drawable.bg_language_selected);
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_check));
        } else {
            constraintLayout.setBackgroundResource(R.drawable.bg_language_unselected);
            checkBox.setChecked(false);
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_uncheck));
        }
        // A new listener is made on each bind with the current position captured, in argument
        // order position, variant 0, adapter.
        languageViewHolder.itemView.setOnClickListener(new MultiClickListener(i, 0, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView adds the view to the parent
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }
}
