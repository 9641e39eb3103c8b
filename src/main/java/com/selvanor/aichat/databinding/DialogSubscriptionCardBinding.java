package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.bean.net.VipListBean;

/**
 * Views of the retention card shown when leaving the subscription page. The plan's name, price and
 * countdown are bound from item; the two buttons are exposed.
 */
public abstract class DialogSubscriptionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Set through the subclass's setItem. The countdown text follows the item's countDown while it is
   * shown.
   */
  @Bindable
  protected VipListBean.VipData mItem;

  protected DialogSubscriptionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setItem(@Nullable VipListBean.VipData item);

  @Nullable
  public VipListBean.VipData getItem() {
    return mItem;
  }

  @NonNull
  public static DialogSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionCardBinding>inflateInternal(inflater, R.layout.dialog_subscription_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionCardBinding>inflateInternal(inflater, R.layout.dialog_subscription_card, null, false, component);
  }

  public static DialogSubscriptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_subscription_card layout for the cast to hold.
    return (DialogSubscriptionCardBinding)bind(component, view, R.layout.dialog_subscription_card);
  }
}
