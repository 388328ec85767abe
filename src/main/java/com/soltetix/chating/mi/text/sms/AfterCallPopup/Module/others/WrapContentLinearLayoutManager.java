/*
 * A LinearLayoutManager created from an orientation alone, with a null context and non-reversed
 * layout. Its layout pass catches an IndexOutOfBoundsException, logs it and carries on instead of
 * crashing the RecyclerView.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State recyclerState) {
        try {
            super.onLayoutChildren(recycler, recyclerState);
        } catch (IndexOutOfBoundsException unused) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }

    public WrapContentLinearLayoutManager(int i) {
        super(null, i, false);
    }
}
