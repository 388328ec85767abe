/*
 * Shows the message options screen and keeps the chosen option's label in selectedLabel.
 * onCreateView binds the radio group, the clickable row and the text field. onViewCreated seeds
 * selectedLabel with the default-received string and installs the listeners. A
 * RadioCheckedListener then overwrites selectedLabel on each selection change, and onResume logs a
 * PageView event named Message.
 */
package app.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.soltetix.chating.mi.text.sms.common.SharedClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltetix.chating.mi.text.sms.R;

import app.util.BundleFactory;

public class MessageOptionsFragment extends Fragment {

    public RadioGroup optionGroup;
    public LinearLayout clickableRow;
    public EditText inputField;
    public FirebaseAnalytics analytics;
    public String draftText = "";
    /**
     * Written by onViewCreated and by RadioCheckedListener; it holds the resource string of the
     * current option rather than its id.
     */
    public String selectedLabel = "";

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_message_options, viewGroup, false);
        optionGroup = rootView.findViewById(R.id.message_option_group);
        clickableRow = rootView.findViewById(R.id.layoutMessageOptionClickable);
        inputField = rootView.findViewById(R.id.message_text);

        analytics = FirebaseAnalytics.getInstance(getActivity());
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume logs one PageView event, so every return to the screen is counted again.
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = BundleFactory.createBundle("Page", "Message");
        analytics.logEvent("PageView", bundle);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The first option is selected until the user picks another one
        selectedLabel = getActivity().getResources().getString(R.string.msg_default_received);
        // The listener keeps a reference to this fragment and writes its selectedLabel directly.
        optionGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
        clickableRow.setOnClickListener(new SharedClickListener(this, 5));
    }
}
