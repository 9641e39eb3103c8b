/*
 * Gives typed, non-null references to the bind-account layout's views: two EditText inputs, image
 * and text views, a SmoothCheckBox and a set of ConstraintLayout Guidelines. It also offers static
 * methods to inflate the layout or wrap an inflated root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_bind_account, and bind looks the binding
 * up by the same layout id. The concrete subclass resolves the views and hands them to the
 * protected constructor. No bindable variables are declared, so the class carries views only and
 * nothing here sets their content.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.widget.SmoothCheckBox;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {

    /**
     * Guideline fields are invisible ConstraintLayout guides. Holding them lets code read or shift
     * their position, which moves every view constrained to them.
     */
    @NonNull
    public final Guideline agreeLine;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final Guideline btnLine;

    @NonNull
    public final Guideline codeLine;

    /**
     * Plain EditText references; any checking of what the user typed is left to the code that
     * reads them.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final Guideline otherLine;

    @NonNull
    public final Guideline otherTypeLine;

    @NonNull
    public final Guideline phoneLine;

    @NonNull
    public final ImageView qqBtn;

    @NonNull
    public final SmoothCheckBox smoothCheckBox;

    @NonNull
    public final Guideline tipLine;

    @NonNull
    public final Guideline titleLine;

    @NonNull
    public final Guideline topLine;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final ImageView wechatBtn;

    protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline agreeLine, TextView agreeText, ImageView barBack, Guideline btnLine,
            Guideline codeLine, EditText etCode, EditText etPhone, ImageView ivTop,
            TextView loginBtn, Guideline otherLine, Guideline otherTypeLine, Guideline phoneLine,
            ImageView qqBtn, SmoothCheckBox smoothCheckBox, Guideline tipLine, Guideline titleLine,
            Guideline topLine, TextView tvCode, ImageView wechatBtn) {
        // The base class keeps the root and the observed-slot count before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeLine = agreeLine;
        this.agreeText = agreeText;
        this.barBack = barBack;
        this.btnLine = btnLine;
        this.codeLine = codeLine;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivTop = ivTop;
        this.loginBtn = loginBtn;
        this.otherLine = otherLine;
        this.otherTypeLine = otherTypeLine;
        this.phoneLine = phoneLine;
        this.qqBtn = qqBtn;
        this.smoothCheckBox = smoothCheckBox;
        this.tipLine = tipLine;
        this.titleLine = titleLine;
        this.topLine = topLine;
        this.tvCode = tvCode;
        this.wechatBtn = wechatBtn;
    }

    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. When it is false, root only
        // supplies layout parameters and the tree stays detached.
        return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
    }

    public static ActivityBindAccountBinding bind(@NonNull View view) {
        // Forwards with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base lookup is keyed by the activity_bind_account layout id, so view should be the
        // root of that layout for the cast to hold.
        return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
    }
}
