/*
 * Thin static wrappers that forward to Android framework calls: SdkExtensions version lookups for
 * four fixed extension ids, construction of a WindowInsetsAnimation, setting one inset type on a
 * WindowInsets.Builder, and setting or clearing system bar appearance bits on a
 * WindowInsetsController. They hold no state and add no checks, so each call behaves, and fails,
 * exactly as the framework method it forwards to.
 */
package app.conversation;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class ApiCompat {
    public static int getSdkExtension30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setLightSystemBarsAppearance(WindowInsetsController controller) {
        // setSystemBarsAppearance takes (appearance, mask), so passing 8 for both turns on the
        // bits under mask 8. clearLightSystemBarsAppearance passes 0 under the same mask to turn
        // those bits off, and neither call touches any other appearance bit.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static int getSdkExtension31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void clearLightSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    public static int getSdkExtension33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getSdkExtension1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
