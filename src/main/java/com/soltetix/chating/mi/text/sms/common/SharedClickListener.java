package com.soltetix.chating.mi.text.sms.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.nav.ActivityNavigator;
import app.options.MessageOptionsFragment;
import reminder.ColorViewHolder;

/**
 * A click handler shared by several views; kind picks the branch. 4: a colour of the reminder
 * dialog is chosen. 5: the quick message (typed text, else the chosen option) goes to the caller
 * (the screen's "mobile_number") through the SMS app. 6: the overlay-permission helper's button
 * closes the helper. 7: the set-as-default screen's button asks for the SMS role
 * (ActivityNavigator.requestDefaultSmsApp, request 42389 or 423810).
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SharedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ColorViewHolder holder = (ColorViewHolder) this.target;
                holder.adapter.dialog.selectedIndex = holder.getAdapterPosition();
                holder.adapter.notifyDataSetChanged();
                return;
            case 5:
                MessageOptionsFragment fragment = (MessageOptionsFragment) this.target;
                String text = fragment.inputField.getText().toString();
                String number = fragment.requireActivity().getIntent().getStringExtra("mobile_number");
                fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number))
                        .putExtra("sms_body", TextUtils.isEmpty(text) ? fragment.selectedLabel : text));
                return;
            case 6:
                ((Activity) this.target).finish();
                return;
            case 7:
                ActivityNavigator.Companion.requestDefaultSmsApp((Activity) this.target);
                return;
            default:
                throw new IllegalArgumentException("SharedClickListener kind " + this.kind);
        }
    }
}
