/*
 * Exposes the views of R.layout.dialog_agree as final fields: the root ConstraintLayout, the title
 * and body texts and the two button texts. Static inflate and bind entry points return the binding
 * for that layout. Overloads without a component pass DataBindingUtil's default component to the
 * explicit ones.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

public abstract class DialogAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once; the fields are final for the life of the binding.
   */
  protected DialogAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView leftButton, TextView rightButton, TextView textBody,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.textBody = textBody;
    this.title = title;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAgreeBinding>inflateInternal(inflater, R.layout.dialog_agree, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the dialog root gets no container layout params and is not attached.
    return ViewDataBinding.<DialogAgreeBinding>inflateInternal(inflater, R.layout.dialog_agree, null, false, bindingComponent);
  }

  public static DialogAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from dialog_agree.
    return (DialogAgreeBinding)bind(bindingComponent, view, R.layout.dialog_agree);
  }
}
