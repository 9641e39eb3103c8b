/*
 * Declares the six id views of activity_creative_config as public final fields, with static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, which builds the binding and fills these fields through the protected
 * constructor. The forms without a component use DataBindingUtil's default.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

/**
 * Holder for activity_creative_config: the template title, the count and body inputs (their
 * hints come from the template) and the create button.
 */
public abstract class ActivityCreativeConfigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView create;

    @NonNull
    public final EditText textBody;

    @NonNull
    public final EditText textCount;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tv2;

    /**
     * View parameters follow alphabetical field order, not layout order.
     */
    protected ActivityCreativeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView barBack, TextView create, EditText textBody, EditText textCount,
            TextView title, TextView tv2) {
        // ActivityCreativeConfigBindingImpl passes a local field count of 0, so no observable
        // field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.barBack = barBack;
        this.create = create;
        // textBody and textCount are both EditTexts, so only their parameter order keeps the two
        // inputs apart.
        this.textBody = textBody;
        this.textCount = textCount;
        this.title = title;
        this.tv2 = tv2;
    }

    @NonNull
    public static ActivityCreativeConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component carries nothing for this layout, since DataBindingComponent
        // declares no getters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreativeConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only gives layout params.
        return ViewDataBinding.<ActivityCreativeConfigBinding>inflateInternal(inflater, R.layout.activity_creative_config, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreativeConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreativeConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the three-argument form with no parent and no attach.
        return ViewDataBinding.<ActivityCreativeConfigBinding>inflateInternal(inflater, R.layout.activity_creative_config, null, false, component);
    }

    public static ActivityCreativeConfigBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_creative_config.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreativeConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method's ViewDataBinding result is cast to this type.
        return (ActivityCreativeConfigBinding)bind(component, view, R.layout.activity_creative_config);
    }
}
