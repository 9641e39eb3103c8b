/*
 * Declares the six id views of activity_creative as public final fields, plus the static ways to
 * obtain the binding. The inflate overloads differ only in parent, attach flag and component, and
 * all of them reach ViewDataBinding.inflateInternal with R.layout.activity_creative. bind wraps a
 * view already inflated from that layout.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

/**
 * Holder for activity_creative: the streamed essay in a scroll view, the AI notice shown when
 * the stream ends, and the copy button.
 */
public abstract class ActivityCreativeBinding extends ViewDataBinding {

    @NonNull
    public final TextView aiTip;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final TextView copy;

    @NonNull
    public final NestedScrollView ns;

    @NonNull
    public final TextView textBody;

    /**
     * View parameters follow alphabetical field order, which the subclass keeps.
     */
    protected ActivityCreativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aiTip, ImageView barBack, TextView barTitle, TextView copy,
            NestedScrollView ns, TextView textBody) {
        // Passes the local field count through; ActivityCreativeBindingImpl passes 0, so no field
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiTip = aiTip;
        this.barBack = barBack;
        this.barTitle = barTitle;
        this.copy = copy;
        this.ns = ns;
        this.textBody = textBody;
    }

    @NonNull
    public static ActivityCreativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which this layout does not use, since
        // DataBindingComponent declares no getters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityCreativeBinding>inflateInternal(inflater, R.layout.activity_creative, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false for attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCreativeBinding>inflateInternal(inflater, R.layout.activity_creative, null, false, component);
    }

    public static ActivityCreativeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_creative.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreativeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding result to this layout's type.
        return (ActivityCreativeBinding)bind(component, view, R.layout.activity_creative);
    }
}
