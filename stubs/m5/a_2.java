package m5;

import android.os.Looper;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): what the thread that opened a Realm can do.
 * a() refuses change listeners on a thread without a looper, where nothing could deliver them.
 */
public final class a_2 {

    private final boolean looper = Looper.myLooper() != null;

    public void a(String message) {
        if (!looper) throw new IllegalStateException(message);
    }
}
