package app.privatechat.state;

import app.receivers.MainActivityBase;
import lockscreen.LockListener;
import lockscreen.AuthCallback;

/**
 * Dual-interface callback for the PIN lock screen,
 * holding the owning activity and a kind.
 */
public final class PinDialogCallbacks implements LockListener, AuthCallback {

    public final int kind;
    public final MainActivityBase owner;

    /**
     * One class implements both LockListener and AuthCallback, so an instance can be passed as
     * either.
     */
    public PinDialogCallbacks(MainActivityBase owner, int kind) {
        this.kind  = kind;
        this.owner = owner;
    }
}
