/*
 * Static wrapper that loads a themed drawable through ResourcesCompat, which may return null.
 */
package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat.getDrawable.
 */
public final class DrawableLoader {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
