/*
 * Paint subclass that draws with a given PorterDuff compositing mode, keeps alpha within 0..255,
 * and ignores text locale changes. Below API R, alpha is packed straight into the color's top byte
 * instead of going through the superclass setter.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.files.FileService;

public final class XfermodePaint extends Paint {
    public XfermodePaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int i5) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            PointF pointF = FileService.point;
            // The mask 16777215 (0xFFFFFF) keeps RGB and replaces alpha, e.g. i5=300 clamps to
            // 255, so 0x00FF0000 becomes 0xFFFF0000.
            setColor((Math.max(0, Math.min(255, i5)) << 24) | (color & 16777215));
            return;
        }
        PointF pointF2 = FileService.point;
        super.setAlpha(Math.max(0, Math.min(255, i5)));
    }

    /**
     * Empty body, so the locale list stays whatever it already was.
     */
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }
}
