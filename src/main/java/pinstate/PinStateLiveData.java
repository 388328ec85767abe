package pinstate;

import androidx.lifecycle.MutableLiveData;

import pincode.PinCodeInfo;

/** Carries the PIN state to the lock screen's host. */
public final class PinStateLiveData extends MutableLiveData<PinCodeInfo> {
}
