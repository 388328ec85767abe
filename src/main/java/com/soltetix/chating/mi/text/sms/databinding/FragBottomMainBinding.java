/*
 * Declares the typed fields for the frag_bottom_main layout and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload in the inherited ViewDataBinding.bind, so the data
 * binding library builds the concrete subclass. The component argument is passed through
 * unchanged, and the non-deprecated overloads pass null for it.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

/**
 * Abstract with no binding logic; FragBottomMainBindingImpl extends it and supplies the dirty-flag
 * handling.
 */
public abstract class FragBottomMainBinding extends ViewDataBinding {

    public final LinearLayout llDialogBtn;
    public final RecyclerView rvFilterList;
    public final SMSTextView tvFilterOk;
    public final SMSTextView tvFilterReset;
    public final SMSTextView tvFilterTitle;
    /**
     * Named after the layout id view and typed as plain View, so no widget class is assumed for
     * it.
     */
    public final View view;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * FragBottomMainBindingImpl passes 0.
     */
    public FragBottomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout llDialogBtn, RecyclerView rvFilterList, SMSTextView tvFilterOk,
                                 SMSTextView tvFilterReset, SMSTextView tvFilterTitle, View view
                                 ) {
        // The base constructor takes root and count before the component, an order different from
        // this constructor's own parameters.
        super(_root, _localFieldCount, _bindingComponent);
        this.llDialogBtn= llDialogBtn;
        this.rvFilterList= rvFilterList;
        this.tvFilterOk= tvFilterOk;
        this.tvFilterReset= tvFilterReset;
        this.tvFilterTitle= tvFilterTitle;
        this.view= view;
    }


    @NonNull
    public static FragBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared mapper before inflating without a component.
        DataBinderMapperImpl sMapper = DataBindingUtil.sMapper;
        // With two arguments this resolves to the Object component overload, so it inflates with
        // no parent, no attachment and a null component.
        return inflate(inflater, null);
    }


    @NonNull
    public static FragBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl sMapper = DataBindingUtil.sMapper;
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    @NonNull
    public static FragBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragBottomMainBinding>inflateInternal(inflater, com.soltetix.chating.mi.text.sms.R.layout.frag_bottom_main, null, false, component);
    }


    @Deprecated
    @NonNull
    public static FragBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fully qualified R here is the same class as the imported one.
        return ViewDataBinding.<FragBottomMainBinding>inflateInternal(inflater, com.soltetix.chating.mi.text.sms.R.layout.frag_bottom_main, root, attachToRoot, component);
    }


    public static FragBottomMainBinding bind(@NonNull View view) {
        DataBinderMapperImpl sMapper = DataBindingUtil.sMapper;
        // Resolves to the View, Object overload below, so the component is null.
        return bind(view, null);
    }


    @Deprecated
    public static FragBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument call reaches the inherited static ViewDataBinding.bind, not an
        // overload here, because its first parameter is the component; the cast assumes a binding
        // for frag_bottom_main comes back.
        return (FragBottomMainBinding)bind(component, view, com.soltetix.chating.mi.text.sms.R.layout.frag_bottom_main);
    }
}
