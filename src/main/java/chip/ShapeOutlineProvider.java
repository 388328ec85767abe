/*
 * Supplies view outlines for either a Chip (kind 0) or a CircleImageView (any other kind; the
 * one-argument constructor picks 1). Chip outlines come from its drawable. Circle views get a
 * rounded rectangle unless their E flag selects the default background outline.
 */
package chip;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final View view;
    public int kind;

    public ShapeOutlineProvider(View view, int kind){
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch(kind){
            case 0:
                FileService drawable = ((Chip) this.view).p;
                if (drawable != null) {
                    drawable.getOutline(outline);

                } else {
                    // With no drawable, the outline is made fully transparent, so no visible
                    // shadow is cast.
                    outline.setAlpha(0.0f);
                }
                return;

            default:
                CircleImageView civ = (CircleImageView) this.view;
                if (!civ.E) {
                    Rect rect = new Rect();
                    civ.m.roundOut(rect);
                    // roundOut expands the float bounds outward to whole pixels, and the radius is
                    // half the width: for example, a 48-wide rect gets radius 24, which gives a
                    // circle when the height is also 48.
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                    break;
                } else {
                    BACKGROUND.getOutline(view, outline);
                    break;
                }
        }

    }
    
    public ShapeOutlineProvider(CircleImageView view) {
        this(view, 1);
    }
}
