package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import app.nav.ActivityNavigator;

/**
 * A click handler shared by several views; kind picks the branch. 6: the overlay-permission
 * helper's button closes the helper. 7: the set-as-default screen's button asks for the SMS role
 * (ActivityNavigator.requestDefaultSmsApp, request 42389 or 423810).
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                ((Activity) this.target).finish();
                return;
            case 7:
                ActivityNavigator.Companion.requestDefaultSmsApp((Activity) this.target);
                return;
            default:
                throw new IllegalArgumentException("l_2 kind " + this.kind);
        }
    }
}
