package app.util;

import android.os.Bundle;

/** A one-entry Bundle, as an analytics event's parameters. */
public final class BundleFactory {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle create(String key, String value) {
        return createBundle(key, value);
    }
}
