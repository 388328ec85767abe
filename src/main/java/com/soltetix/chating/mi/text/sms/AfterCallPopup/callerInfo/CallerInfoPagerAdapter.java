/*
 * Supplies three fragments for a ViewPager2. Only the contact options page gets arguments, taken
 * from the public fields. Those fields must be set before that page is created, because the
 * fragment gets their values at creation.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.options.ContactOptionsFragment;
import app.options.MessageOptionsFragment;
import app.options.ReminderFragment;

/**
 * CallerInfoActivity's pages, in the order of the popup's "pos" extra: 0 contact options
 * (calendar), 1 quick message, 2 reminders.
 */
public final class CallerInfoPagerAdapter extends FragmentStateAdapter {
    public String phoneNumber;
    public FragmentActivity activity;
    public String contactName;
    public String contactId;

    public CallerInfoPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 or 2 falls through to contact options, so position 0 and any
        // out-of-range index both build that page.
        if (position == 1) {
            return new MessageOptionsFragment();
        }
        if (position == 2) {
            return new ReminderFragment();
        }
        ContactOptionsFragment fragment = new ContactOptionsFragment();
        Bundle args = new Bundle();
        // The values are read at creation. A field still null goes into the Bundle as null, and a
        // later change to a field does not reach a page that already exists.
        args.putString("contactID", contactId);
        args.putString("contactName", contactName);
        args.putString("contactNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
