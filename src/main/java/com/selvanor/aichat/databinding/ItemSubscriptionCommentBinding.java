/*
 * Declares the view references and the bindable SubscriptionCommentBean for the
 * item_subscription_comment layout, plus static entry points that inflate it or attach to an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which hand R.layout.item_subscription_comment to ViewDataBinding. setItem is
 * left abstract for a subclass to store the comment and refresh the views.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.bean.SubscriptionCommentBean;

public abstract class ItemSubscriptionCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  /**
   * The comment currently bound; getItem returns it and may return null before setItem runs.
   */
  @Bindable
  protected SubscriptionCommentBean mItem;

  protected ItemSubscriptionCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, ImageView ivAvatar, TextView name) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.ivAvatar = ivAvatar;
    this.name = name;
  }

  public abstract void setItem(@Nullable SubscriptionCommentBean item);

  @Nullable
  public SubscriptionCommentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the row is not added to it.
    return ViewDataBinding.<ItemSubscriptionCommentBinding>inflateInternal(inflater, R.layout.item_subscription_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSubscriptionCommentBinding>inflateInternal(inflater, R.layout.item_subscription_comment, null, false, component);
  }

  public static ItemSubscriptionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_subscription_comment.
    return (ItemSubscriptionCommentBinding)bind(component, view, R.layout.item_subscription_comment);
  }
}
