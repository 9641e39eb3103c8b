/*
 * Gives typed access to the guide screen's button and image, with no bound variable. The
 * constructor keeps the two views a subclass found. Each inflate and bind overload goes to
 * ViewDataBinding with layout activity_guide, and the shorter forms pass DataBindingUtil's default
 * component.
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
 * Holder for activity_guide: the full-screen guide image and the button that turns the page.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView image;

    /**
     * Parameters follow alphabetical field order, btn then image, and the subclass passes them in
     * that order.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btn, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.image = image;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_guide under root and returns the binding of the new view tree;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes the view was inflated from activity_guide.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
