package lockscreen;

import android.view.View;

/** A long press on delete clears the whole code. */
public final class LongClickHandler implements View.OnLongClickListener {
    public final LockScreenFragment fragment;

    public LongClickHandler(LockScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.codeView.clearCode();
        return true;
    }
}
