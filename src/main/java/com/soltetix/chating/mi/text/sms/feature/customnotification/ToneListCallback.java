/*
 * Handles the reply to the tone list request and fills the activity's list from it. Both callbacks
 * first dismiss the activity's progress dialog if one exists. A non-empty list is copied into the
 * activity and wrapped in a new ToneAdapter attached to rvNotification. The tone whose name
 * matches the saved notification name is then highlighted and the no-internet text is hidden.
 * Empty lists, HTTP errors, a missing body or data list, and network failures each end with a
 * toast, and all of these except the missing body or data list also show the no-internet text.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;


import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToneListCallback implements Callback<Root> {
    public final CustomNotificationActivity activity;

    public ToneListCallback(CustomNotificationActivity customNotificationActivity) {
        this.activity = customNotificationActivity;
    }

    /**
     * Called when the request fails without a response; if t has no message the toast reads
     * "Request Failed: null".
     */
    @Override
    public final void onFailure(Call<Root> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CustomNotificationActivity customNotificationActivity = this.activity;
        Dialog dialog = customNotificationActivity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        customNotificationActivity.showToast("Request Failed: " + t.getMessage());
        TextView textView = customNotificationActivity.tvNoInternet;
        if (textView != null) {
            ViewUtils.setVisible(textView, true);
        } else {
            // A null tvNoInternet means the activity has not set it up yet; this throws
            // UninitializedPropertyAccessException, and the same check guards rvNotification and
            // musicAdapterOnline below.
            Intrinsics.throwUninitializedPropertyAccessException("tvNoInternet");
            throw null;
        }
    }

    @Override
    public final void onResponse(Call<Root> call, Response<Root> response) {
        // stays null when the body or its data list is missing
        Unit result;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CustomNotificationActivity customNotificationActivity = this.activity;
        Dialog dialog = customNotificationActivity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // isSuccessful covers status codes 200 to 299; any other code takes the final else branch.
        if (response.isSuccessful()) {
            Root body = response.body();
            if (body != null) {
                ArrayList<Datum> arrayList = body.data;
                if (arrayList != null) {
                    // A present but empty list counts as no data, not as an invalid response,
                    // because result is still set to Unit below.
                    if (!arrayList.isEmpty()) {
                        // The copy keeps the adapter's list separate from the response object, and
                        // each successful reply replaces both the list and the adapter.
                        customNotificationActivity.musicList = new ArrayList<>(arrayList);
                        customNotificationActivity.musicAdapterOnline = new ToneAdapter(customNotificationActivity.musicList,customNotificationActivity,customNotificationActivity);
                        RecyclerView recyclerView = customNotificationActivity.rvNotification;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rvNotification");
                            throw null;
                        }
                        // A new layout manager and animator are set on every reply, so a repeated
                        // response also resets the list layout.
                        recyclerView.setLayoutManager(new LinearLayoutManager(customNotificationActivity));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        ToneAdapter toneAdapter = customNotificationActivity.musicAdapterOnline;
                        if (toneAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("musicAdapterOnline");
                            throw null;
                        }
                        recyclerView.setAdapter(toneAdapter);
                        // Reads the "NotificationName" entry from "Prefs".
                        SharedPreferences sharedPreferences = customNotificationActivity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                        String storedName = sharedPreferences.getString("NotificationName", "");
                        // Every ".mp3" is removed, case-sensitively: "Bell.mp3" gives "Bell",
                        // "Bell.MP3" stays unchanged, and a missing entry gives "" so nothing is
                        // highlighted.
                        String savedToneName = kotlin.text.StringsKt.replace(storedName == null ? "" : storedName, ".mp3", "", false);
                        // highlight the tone that is currently saved as the notification sound
                        if (savedToneName.length() > 0) {
                            ToneAdapter toneAdapter2 = customNotificationActivity.musicAdapterOnline;
                            if (toneAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("musicAdapterOnline");
                                throw null;
                            }
                            ArrayList<Datum> arrayList2 = toneAdapter2.tones;
                            int size = arrayList2.size();
                            // The loop stops at the first exact, case-sensitive match because of
                            // the break; with no match selectedIndex stays -1.
                            for (int i = 0; i < size; i++) {
                                if (Intrinsics.areEqual(arrayList2.get(i).tone_name, savedToneName)) {
                                    toneAdapter2.selectedIndex = i;
                                    // Redraws all rows so the new background replaces any old
                                    // highlight.
                                    toneAdapter2.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        TextView textView = customNotificationActivity.tvNoInternet;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvNoInternet");
                            throw null;
                        }
                        ViewUtils.setVisible(textView, false);
                    } else {
                        TextView textView2 = customNotificationActivity.tvNoInternet;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvNoInternet");
                            throw null;
                        }
                        ViewUtils.setVisible(textView2, true);
                        customNotificationActivity.showToast("No Data Available");
                    }
                    Unit unit = Unit.INSTANCE;
                    result = unit;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            // Reached only for a 2xx reply whose body or data list is null; the no-internet text
            // is left as it was.
            if (result == null) {
                customNotificationActivity.showToast("Invalid API Response");
            }
        } else {
            // For a non-2xx reply the code is shown in the toast, so a 500 reply shows "API Error:
            // 500".
            TextView textView3 = customNotificationActivity.tvNoInternet;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNoInternet");
                throw null;
            }
            ViewUtils.setVisible(textView3, true);
            customNotificationActivity.showToast("API Error: " + response.code());
        }
    }
}
