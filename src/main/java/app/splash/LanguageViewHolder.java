/*
 * Looks up the four views of one language row once, when the holder is created, so binding only
 * sets their content.
 */
package app.splash;

import com.soltetix.chating.mi.text.sms.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    /**
     * The tvIcon view: the adapter sets its background to the language icon and does not set text
     * on it.
     */
    public final TextView subtitle;
    public final TextView title;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        // Each lookup throws through checkNotNullExpressionValue if the id is missing from the
        // inflated layout, and each cast throws if the view has a different type.
        View findViewById = itemView.findViewById(R.id.tvName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitle = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.checkMail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkBox = (CheckBox) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.itemConstraint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById4;
    }
}
