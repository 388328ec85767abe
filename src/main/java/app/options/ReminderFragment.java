/*
 * Shows the saved reminders in a list, with an empty-state view when there are none, plus an add
 * button. onViewCreated loads reminders through CalendarDatabaseHelper.getReminders and builds a
 * ReminderAdapter by setting its fields directly. It then attaches the adapter to a vertical
 * RecyclerView and copies the loaded items in. onCreate publishes the newest instance in the
 * static field instance, and onResume logs a PageView event named Reminder.
 */
package app.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDatabaseHelper;
import app.receivers.AddReminderListener;
import app.util.BundleFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltetix.chating.mi.text.sms.R;

import app.picker.DateChangeListener;

import app.adapters.ReminderAdapter;

import java.util.ArrayList;

public class ReminderFragment extends Fragment {

    /**
     * Set in onCreate, so it refers to the most recently created fragment; this class never clears
     * it.
     */
    public static ReminderFragment instance;
    public LinearLayout addButton;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public CalendarDatabaseHelper contactLoader;
    public ReminderAdapter contactAdapter;
    public ArrayList contacts;
    public FirebaseAnalytics analytics;
    public String filterText = "";
    public String hintText = "";

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_reminder, viewGroup, false);

        addButton = rootView.findViewById(R.id.btnAddBottom);
        emptyView = rootView.findViewById(R.id.emptyView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.listContact);

        analytics = FirebaseAnalytics.getInstance(getActivity());
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = BundleFactory.createBundle("Page", "Reminder");
        analytics.logEvent("PageView", bundle);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        Context ctx = getContext();
        contactLoader = new CalendarDatabaseHelper(ctx);
        // The empty list is replaced on the next line by the result of getReminders.
        contacts = new ArrayList();
        contacts = contactLoader.getReminders();

        ctx = getContext();
        contactAdapter = new ReminderAdapter();
        // The adapter gets its own list and addAll copies the loaded entries into it, so later
        // changes to contacts do not reach the adapter.
        contactAdapter.items = new ArrayList();
        contactAdapter.context = ctx;
        contactAdapter.analytics = FirebaseAnalytics.getInstance(ctx);
        contactAdapter.changeListener = new DateChangeListener(this, 13);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(contactAdapter);
        contactAdapter.items.addAll(contacts);
        // The items are added after the adapter is attached, so this call is what makes the list
        // show them.
        contactAdapter.notifyDataSetChanged();

        // Zero reminders shows emptyView; one or more hides it with GONE, so it takes no space.
        if (contacts.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        addButton.setOnClickListener(new AddReminderListener(this, 6));
    }
}
