/*
 * Feeds a RecyclerView one swatch per entry of the dialog's colors array, tinting each item's
 * image with that color and showing the tick frame only on the item at the dialog's selectedIndex.
 * Both values are read from the dialog on every bind, so after selectedIndex changes a notify call
 * is needed to redraw the ticks.
 */
package reminder;

import com.soltetix.chating.mi.text.sms.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final ReminderDialog dialog;

    public ColorAdapter(ReminderDialog dialog, Context context){
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // colors is filled in the dialog's onCreate; before that, the list reports zero items
        // instead of failing on a null array.
        if(this.dialog.colors != null){
            return this.dialog.colors.length;
        }
        else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder holderTyped = (ColorViewHolder) holder;
        holderTyped.colorView.setImageTintList(ColorStateList.valueOf(this.dialog.colors[position]));
        if (position == this.dialog.selectedIndex) {
            holderTyped.checkFrame.setVisibility(View.VISIBLE);
        } else {
            holderTyped.checkFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        ColorViewHolder holder = new ColorViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_reminder_color, parent, false));
        return holder;
    }
}
