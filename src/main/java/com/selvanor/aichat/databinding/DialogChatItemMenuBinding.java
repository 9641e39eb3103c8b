/*
 * Exposes the views of R.layout.dialog_chat_item_menu as final fields: three TextViews and the
 * root ConstraintLayout. Static inflate and bind entry points return the binding for that layout.
 * Overloads without a component pass DataBindingUtil's default component to the explicit ones.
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

public abstract class DialogChatItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView choices;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout rootViewCs;

  /**
   * Each view is stored once; the fields are final for the life of the binding.
   */
  protected DialogChatItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choices, TextView copy, TextView delete, ConstraintLayout rootViewCs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choices = choices;
    this.copy = copy;
    this.delete = delete;
    this.rootViewCs = rootViewCs;
  }

  @NonNull
  public static DialogChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; when not attaching, root
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogChatItemMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_item_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so no container layout params and no attachment.
    return ViewDataBinding.<DialogChatItemMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_item_menu, null, false, bindingComponent);
  }

  public static DialogChatItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view; the cast assumes the view came from dialog_chat_item_menu.
    return (DialogChatItemMenuBinding)bind(bindingComponent, view, R.layout.dialog_chat_item_menu);
  }
}
