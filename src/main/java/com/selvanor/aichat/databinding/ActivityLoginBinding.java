/*
 * Gives typed access to the login screen's ten views, with no bound variable: two text inputs,
 * four text views, three image views and the custom checkbox. A subclass finds the views and
 * passes them to the constructor, which stores each in a public final field. The inflate and bind
 * overloads all resolve through ViewDataBinding for activity_login, and the shorter forms fill in
 * DataBindingUtil's default component.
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
import com.selvanor.aichat.widget.SmoothCheckBox;

/**
 * Holder for activity_login: phone and code inputs, the code button, the login button, the
 * visitor, QQ and WeChat entries, and the agreement checkbox with its text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final ImageView barBack;

    /**
     * etCode comes before etPhone here because of name order; in the layout the phone field comes
     * first.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final ImageView qqBtn;

    /**
     * Declared as SmoothCheckBox from the app's widget package, so the view in its slot is cast to
     * that type and the layout must use it there.
     */
    @NonNull
    public final SmoothCheckBox smoothCheckBox;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView visitor;

    @NonNull
    public final ImageView wechatBtn;

    /**
     * Ten view parameters in alphabetical order of field name. A subclass must pass them in
     * this order, since several share a type and a swap would not fail.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreeText, ImageView barBack, EditText etCode, EditText etPhone,
            TextView loginBtn, ImageView qqBtn, SmoothCheckBox smoothCheckBox, TextView tvCode,
            TextView visitor, ImageView wechatBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeText = agreeText;
        this.barBack = barBack;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.loginBtn = loginBtn;
        this.qqBtn = qqBtn;
        this.smoothCheckBox = smoothCheckBox;
        this.tvCode = tvCode;
        this.visitor = visitor;
        this.wechatBtn = wechatBtn;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the newly inflated activity_login tree, which is attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, leaving attachment to the caller.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_login tree.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
