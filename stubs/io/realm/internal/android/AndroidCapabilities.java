package io.realm.internal.android;

import android.os.Looper;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): what the thread that opened a Realm can do.
 * checkCanDeliverNotification() refuses change listeners on a thread without a looper, where nothing
 * could deliver them.
 */
public final class AndroidCapabilities {

    private final boolean looper = Looper.myLooper() != null;

    public void checkCanDeliverNotification(String message) {
        if (!looper) throw new IllegalStateException(message);
    }
}
