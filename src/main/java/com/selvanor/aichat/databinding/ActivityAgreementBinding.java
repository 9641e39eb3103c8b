/*
 * Holds typed, non-null references to the agreement layout's title bar views, a text view and a
 * WebView, along with static methods to obtain such a binding. Inflate overloads pass
 * R.layout.activity_agreement to ViewDataBinding.inflateInternal, while bind wraps an existing
 * view. Either way, the concrete subclass supplies the views to the protected constructor. No
 * bindable variables are declared.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final ImageView barSetting;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final TextView text;

    @NonNull
    public final WebView webView;

    /**
     * Views arrive in field order, each already cast. The subclass decides which mapped slot feeds
     * which parameter.
     */
    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bar, ImageView barBack, ImageView barSetting, TextView barTitle,
            TextView text, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.barBack = barBack;
        this.barSetting = barSetting;
        this.barTitle = barTitle;
        this.text = text;
        this.webView = webView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // provides layout parameters and the tree stays detached.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned binding's root.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup uses the activity_agreement layout id, so view should be the root of
        // that layout.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
