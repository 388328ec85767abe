/*
 * An animatable float property that sets one alpha on every child of a ViewGroup and remembers
 * that value in a view tag.
 */
package app.ui.animation;

import com.soltetix.chating.mi.text.sms.R;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty childrenAlpha = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override // android.util.Property
    public final Object get(Object object) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Returns the last value set through this property, not the children's actual alpha;
        // before any set it returns 1.0.
        return alpha == null ? Float.valueOf(1.0f) : alpha;
    }

    @Override // android.util.Property
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float alpha = (Float) value;
        float alphaValue = alpha.floatValue();
        // The tag is stored before the loop. Only the children present now are changed; children
        // added later keep their own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alphaValue);
        }
    }

    public ChildrenAlphaProperty(Class valueType, String name) {
        super(valueType, name);
    }
}
