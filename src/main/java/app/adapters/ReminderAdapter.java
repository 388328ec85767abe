/*
 * Binds each Reminder to one row of item_reminder: its title, its time as text, and its colour as
 * the tint of the colour icon. The public fields are set from outside the adapter, and
 * onCreateViewHolder, onBindViewHolder and getItemCount read them, so they must be set before the
 * list is attached.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Reminder;
import com.soltetix.chating.mi.text.sms.R;

import java.util.ArrayList;

import app.picker.DateChangeListener;

/**
 * The reminder list: title, date and time, and the reminder's colour.
 */
public final class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.Holder> {
    /**
     * A raw list that onBindViewHolder casts element by element, so every entry must be a
     * Reminder.
     */
    public ArrayList items;
    /**
     * Used to inflate the rows, so it must be set before the first onCreateViewHolder.
     */
    public Context context;
    public FirebaseAnalytics analytics;
    public DateChangeListener changeListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final ImageView color;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.reminderItemTitle);
            time = view.findViewById(R.id.reminderItemTime);
            color = view.findViewById(R.id.reminderItemColor);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Reminder reminder = (Reminder) items.get(position);
        holder.title.setText(reminder.getTitle());
        // The pattern gives a two-digit day, a short month name, a four-digit year and 24-hour
        // hours and minutes, with the long time read as milliseconds since the epoch.
        holder.time.setText(DateFormat.format("dd MMM yyyy, HH:mm", reminder.getTime()));
        // The colour int becomes a one-colour tint list, so the icon shows that colour in every
        // state.
        holder.color.setImageTintList(ColorStateList.valueOf(reminder.getColor()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
