/*
 * Forwards the chip's checked-state changes to the listener held in chip.t, and does nothing when
 * that field is null; the field is read on each change, so a later assignment takes effect.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal = this.chip.t;
        if (onCheckedChangeListenerInternal != null) {
            onCheckedChangeListenerInternal.onCheckedChanged(buttonView, isChecked);
        }
    }
}
