/*
 * Maps the checked radio button id to one of four label strings and stores it in the fragment's
 * selectedLabel.
 */
package app.options;

import android.widget.RadioGroup;

import com.soltetix.chating.mi.text.sms.R;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Held so the choice lands in the fragment's field rather than in this listener.
     */
    public final MessageOptionsFragment fragment;

    public RadioCheckedListener(MessageOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MessageOptionsFragment fragment = this.fragment;

        // Ids other than the four buttons leave selectedLabel unchanged. This includes -1, which
        // RadioGroup passes when the selection is cleared.
        if (i == R.id.rbtnDefaultReceived) {
            fragment.selectedLabel = fragment.getActivity().getResources().getString(R.string.msg_default_received);
        } else if (i == R.id.rbtnDefaultSent) {
            fragment.selectedLabel = fragment.getActivity().getResources().getString(R.string.msg_default_sent);
        } else if (i == R.id.rbtnVividReceived) {
            fragment.selectedLabel = fragment.getActivity().getResources().getString(R.string.msg_vivid_received);
        } else if (i == R.id.rbtnVividSent) {
            fragment.selectedLabel = fragment.getActivity().getResources().getString(R.string.msg_vivid_sent);
        }
    }
}
