/*
 * Declares one public final field per id view of activity_complaint, plus the static entry points
 * that build the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, which creates the layout's binding and hands its views to the protected constructor.
 * bind wraps a view that is already inflated, and the overloads without a component pass
 * DataBindingUtil's default one.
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
 * Holder for activity_complaint: the feedback text with its count, an image slot, the e-mail
 * and QQ contact fields with their labels, and the submit button. No variables.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final TextView btn;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView emailTip;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView image;

    @NonNull
    public final EditText qq;

    @NonNull
    public final TextView qqTip;

    @NonNull
    public final TextView textNumTip;

    /**
     * Ten view parameters in alphabetical order of field name; three of them are EditTexts,
     * so a swapped order would compile and put the wrong input in a field.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView barBack, TextView barTitle, TextView btn, EditText email, TextView emailTip,
            EditText et, ImageView image, EditText qq, TextView qqTip, TextView textNumTip) {
        // The local field count tells the base class how many observable fields to watch;
        // ActivityComplaintBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barBack = barBack;
        this.barTitle = barTitle;
        this.btn = btn;
        this.email = email;
        this.emailTip = emailTip;
        this.et = et;
        this.image = image;
        this.qq = qq;
        this.qqTip = qqTip;
        this.textNumTip = textNumTip;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingComponent declares no getters, so the component is only passed along.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the new view is not added to
        // it.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root has no container's layout params.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_complaint.
     */
    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, which is cast back to this type.
        return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
    }
}
