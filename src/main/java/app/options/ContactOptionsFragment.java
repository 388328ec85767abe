/*
 * Shows a contact's options screen and routes each row's tap to an OptionClickListener. onCreate
 * copies the contact name and number from the required arguments. onCreateView inflates the layout
 * and binds the views. onViewCreated, which depends on both of those steps, fills the header and
 * wires the rows. onResume logs a PageView analytics event each time the screen returns to the
 * foreground.
 */
package app.options;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltetix.chating.mi.text.sms.R;

import app.util.BundleFactory;

public class ContactOptionsFragment extends Fragment {
    public ImageView avatar;
    public TextView nameLabel;
    public LinearLayout addContactRow;
    public LinearLayout messageRow;
    public LinearLayout mailRow;
    public LinearLayout calendarRow;
    public LinearLayout webRow;
    public LinearLayout callSettingsRow;
    public FirebaseAnalytics analytics;
    /**
     * Used as the web-search query by OptionClickListener's action 4.
     */
    public String contactNumber = "";
    public String contactName = "";

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        requireArguments().getString("contactID");
        // getString returns null for a missing key, replacing the empty-string defaults;
        // requireArguments throws if the fragment was created without arguments.
        contactName = requireArguments().getString("contactName");
        contactNumber = requireArguments().getString("contactNumber");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_options, container, false);

        avatar = view.findViewById(R.id.imgContactPhoto);
        nameLabel = view.findViewById(R.id.tvContactName);
        addContactRow = view.findViewById(R.id.layoutAddContact);
        messageRow = view.findViewById(R.id.layoutMessage);
        mailRow = view.findViewById(R.id.layoutMail);
        calendarRow = view.findViewById(R.id.layoutCalendar);
        webRow = view.findViewById(R.id.layoutWeb);
        callSettingsRow = view.findViewById(R.id.layoutCallSettings);

        analytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = BundleFactory.createBundle("Page", "MoreOption");
        analytics.logEvent("PageView", bundle);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Offer "add contact" only for numbers without a saved contact name
        if (TextUtils.isEmpty(contactName)) {
            // isEmpty is true for null too, so a missing contactName argument also takes this
            // branch.
            addContactRow.setVisibility(View.VISIBLE);
            // The avatar image is only set in this branch; with a known name, the layout's own
            // image stays.
            avatar.setImageResource(R.drawable.ic_add_contact_avatar);
            nameLabel.setText(requireContext().getString(R.string.add_contact));
        } else {
            addContactRow.setVisibility(View.GONE);
            nameLabel.setText(contactName);
        }

        // The index chooses the action in OptionClickListener.onClick: 0 add contact, 1 message, 2
        // mail, 3 calendar and 4 web search. Index 5 falls to its default, the call-information
        // settings screen.
        addContactRow.setOnClickListener(new OptionClickListener(this, 0));
        messageRow.setOnClickListener(new OptionClickListener(this, 1));
        mailRow.setOnClickListener(new OptionClickListener(this, 2));
        calendarRow.setOnClickListener(new OptionClickListener(this, 3));
        webRow.setOnClickListener(new OptionClickListener(this, 4));
        callSettingsRow.setOnClickListener(new OptionClickListener(this, 5));
    }
}
