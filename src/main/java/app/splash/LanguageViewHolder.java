package app.splash;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Looks up the four row views once per holder. The layout inflated by LanguageAdapter must contain
 * these ids with these view types, otherwise a cast throws ClassCastException when the holder is
 * built.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView subtitle;
    public final TextView title;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(2131362920);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(2131362915);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitle = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(2131362009);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkBox = (CheckBox) findViewById3;
        View findViewById4 = itemView.findViewById(2131362317);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById4;
    }
}
