/*
 * Declares the typed binding for the item_subscription_page_scroll layout, with one bindable
 * ScrollBean as its only variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil's default component. A concrete subclass supplies
 * setItem, which stores the bean and schedules a rebind, while getItem returns the stored field.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.bean.ScrollBean;

/**
 * One entry of the scrolling purchase notices: an avatar and a comment bound from a ScrollBean.
 */
public abstract class ItemSubscriptionPageScrollBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setItem and read back by getItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected ScrollBean mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers and is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemSubscriptionPageScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must write mItem and request a rebind, or the avatar and comment views keep
   * their old content.
   */
  public abstract void setItem(@Nullable ScrollBean item);

  @Nullable
  public ScrollBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionPageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ItemSubscriptionPageScrollBinding>inflateInternal(inflater, R.layout.item_subscription_page_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionPageScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated view has no parent until the caller
    // places it.
    return ViewDataBinding.<ItemSubscriptionPageScrollBinding>inflateInternal(inflater, R.layout.item_subscription_page_scroll, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from the layout, such as a recycled row, to get
   * its existing binding.
   */
  public static ItemSubscriptionPageScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPageScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_subscription_page_scroll layout for the cast to hold.
    return (ItemSubscriptionPageScrollBinding)bind(component, view, R.layout.item_subscription_page_scroll);
  }
}
