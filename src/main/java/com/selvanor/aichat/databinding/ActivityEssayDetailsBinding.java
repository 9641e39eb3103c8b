/*
 * Declares the five id views of activity_essay_details as public final fields, plus the static
 * factories for the binding. All inflate variants reach ViewDataBinding.inflateInternal with this
 * layout id, which fills the fields through the protected constructor. bind wraps an existing
 * view, and the overloads that lack a component take DataBindingUtil's default.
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
 * Holder for activity_essay_details: one saved essay's type, length and time, its text, and
 * the copy button.
 */
public abstract class ActivityEssayDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView essay;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView type;

    /**
     * View parameters follow alphabetical field order.
     */
    protected ActivityEssayDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView barBack, TextView copy, TextView essay, TextView info, TextView type) {
        // The local field count from ActivityEssayDetailsBindingImpl is 0, so the base class
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.barBack = barBack;
        this.copy = copy;
        this.essay = essay;
        this.info = info;
        this.type = type;
    }

    @NonNull
    public static ActivityEssayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingComponent has no getters, so the default component is only passed along.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEssayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root for layout params only.
        return ViewDataBinding.<ActivityEssayDetailsBinding>inflateInternal(inflater, R.layout.activity_essay_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEssayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEssayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, as in the three-argument form with a null parent.
        return ViewDataBinding.<ActivityEssayDetailsBinding>inflateInternal(inflater, R.layout.activity_essay_details, null, false, component);
    }

    public static ActivityEssayDetailsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_essay_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEssayDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind's ViewDataBinding result to this type.
        return (ActivityEssayDetailsBinding)bind(component, view, R.layout.activity_essay_details);
    }
}
