/*
 * Holds a one-element attribute array containing the fastScrollAutoHide theme attribute.
 */
package app.resource;

import com.soltetix.chating.mi.text.sms.R;

public abstract class ThemeAttrs {
    public static final int[] attrs;

    static {
        attrs = new int[]{R.attr.fastScrollAutoHide};
    }

}
