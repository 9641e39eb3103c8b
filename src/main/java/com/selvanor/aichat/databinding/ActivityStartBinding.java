/*
 * Gives typed access to the splash layout's icon and name views and the ways to create that
 * binding. Every inflate overload ends in inflateInternal with R.layout.activity_start, and every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The shorter forms fill in
 * DataBindingUtil's default component, and the library picks the concrete binding class from the
 * layout id.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

/**
 * Holder for activity_start, the launcher's splash: the app icon and name over the splash
 * background.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * _localFieldCount is how many observable slots the parent reserves. The subclass passes the
     * views it mapped from the inflated tree.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the root gets no layout parameters and is not attached; the
        // caller adds binding.getRoot() itself.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated activity_start layout.
        return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
    }
}
