package pincode;

import app.error.ErrorInfo;

/** The answer to "is a PIN set up?": a value, or the error that kept it from being known. */
public class PinCodeInfo {
    public final Object value;
    public final ErrorInfo error;

    public PinCodeInfo(Object value) {
        this.value = value;
        this.error = null;
    }

    public PinCodeInfo(ErrorInfo error) {
        this.value = null;
        this.error = error;
    }
}
