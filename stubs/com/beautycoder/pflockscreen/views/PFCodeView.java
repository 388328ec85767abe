// Stand-in for the PIN dots view of the PFLockScreen library (com.beautycoder:pflockscreen, not
// served). It holds the digits typed so far, shows one dot per digit of the code length (filled
// for a typed digit), and tells its listener after each change whether the code is complete.
// Which digit is typed, and what a complete code means, is the app's own logic.
package com.beautycoder.pflockscreen.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class PFCodeView extends LinearLayout {
    private static final int FILLED = Color.rgb(0x21, 0x96, 0xF3);
    private static final int EMPTY = Color.rgb(0xBD, 0xBD, 0xBD);

    private final StringBuilder code = new StringBuilder();
    private int codeLength = 4;
    private OnPFCodeListener listener;

    public interface OnPFCodeListener {
        void onCodeCompleted(String code);

        void onCodeNotCompleted(String code);
    }

    public PFCodeView(Context context) {
        this(context, null);
    }

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        showDots();
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        code.setLength(Math.min(code.length(), codeLength));
        showDots();
    }

    public void setListener(OnPFCodeListener listener) {
        this.listener = listener;
    }

    /** Appends one digit while the code is shorter than its length; returns the new length. */
    public int input(String digit) {
        if (code.length() < codeLength) {
            code.append(digit);
            changed();
        }
        return code.length();
    }

    /** Removes the last digit; returns the new length. */
    public int delete() {
        if (code.length() > 0) {
            code.setLength(code.length() - 1);
            changed();
        }
        return code.length();
    }

    public void clearCode() {
        code.setLength(0);
        changed();
    }

    private void changed() {
        showDots();
        if (listener == null) {
            return;
        }
        if (code.length() == codeLength) {
            listener.onCodeCompleted(code.toString());
        } else {
            listener.onCodeNotCompleted(code.toString());
        }
    }

    private void showDots() {
        removeAllViews();
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < codeLength; i++) {
            View dot = new View(getContext());
            dot.setBackgroundColor(i < code.length() ? FILLED : EMPTY);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
