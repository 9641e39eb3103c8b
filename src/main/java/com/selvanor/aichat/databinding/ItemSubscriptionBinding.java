/*
 * Declares the view references and the bindable item for the item_subscription layout, plus the
 * static entry points that inflate it or attach to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.item_subscription to ViewDataBinding. setItem is left to the subclass, which stores the
 * item in mItem and schedules the view refresh.
 */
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

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView everyDay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView nowPriceUnit;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final View topLine;

  /**
   * The row's current item; getItem returns it and may return null before setItem runs.
   */
  @Bindable
  protected VipListBean.VipData mItem;

  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView everyDay, TextView name, TextView nowPrice, TextView nowPriceUnit,
      TextView originPrice, View topLine) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.everyDay = everyDay;
    this.name = name;
    this.nowPrice = nowPrice;
    this.nowPriceUnit = nowPriceUnit;
    this.originPrice = originPrice;
    this.topLine = topLine;
  }

  public abstract void setItem(@Nullable VipListBean.VipData item);

  @Nullable
  public VipListBean.VipData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the row is not added to it.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_subscription.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
