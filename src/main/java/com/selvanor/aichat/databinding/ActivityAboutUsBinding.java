/*
 * Gives typed, non-null access to the views of the about-us layout, along with static methods that
 * create or attach that binding. A caller either inflates the layout through an inflate overload
 * or wraps an already inflated view with bind. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about_us. The concrete subclass then
 * resolves each view and passes it to the protected constructor, which stores it in a final field.
 * No bindable variables are declared, so the class holds views only.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView beian;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout privateList;

    @NonNull
    public final TextView privateListTitle;

    @NonNull
    public final ConstraintLayout sdkList;

    @NonNull
    public final TextView sdkListTitle;

    @NonNull
    public final TextView version;

    /**
     * Parameters arrive in field order, not layout order. The subclass must pass each view already
     * cast to the declared type. _localFieldCount is the number of observed-object slots the base
     * class reserves.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow, RelativeLayout bar, ImageView barBack, TextView beian, ImageView icon,
            ConstraintLayout privateList, TextView privateListTitle, ConstraintLayout sdkList,
            TextView sdkListTitle, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bar = bar;
        this.barBack = barBack;
        this.beian = beian;
        this.icon = icon;
        this.privateList = privateList;
        this.privateListTitle = privateListTitle;
        this.sdkList = sdkList;
        this.sdkListTitle = sdkListTitle;
        this.version = version;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component from DataBindingUtil, which may be null, and forwards to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters and the tree stays detached.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by R.layout.activity_about_us, so view should be the root of an
        // inflation of that layout.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
