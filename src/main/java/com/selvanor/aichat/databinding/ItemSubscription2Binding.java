/*
 * Base binding for the item_subscription_2 row: it exposes top and bottom divider views and four
 * TextViews named name, everyDay, nowPrice and originPrice, and carries one bindable
 * VipListBean.VipData. setItem is abstract, so the concrete binding decides how the data fills the
 * row, and getItem returns the last stored value or null. Every static factory targets
 * item_subscription_2, using the default component when none is passed.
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

public abstract class ItemSubscription2Binding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView everyDay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final View topLine;

  /**
   * Null until setItem first stores a value.
   */
  @Bindable
  protected VipListBean.VipData mItem;

  /**
   * Views arrive already located by the subclass, in the same order as the public fields.
   */
  protected ItemSubscription2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView everyDay, TextView name, TextView nowPrice, TextView originPrice,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.everyDay = everyDay;
    this.name = name;
    this.nowPrice = nowPrice;
    this.originPrice = originPrice;
    this.topLine = topLine;
  }

  public abstract void setItem(@Nullable VipListBean.VipData Item);

  @Nullable
  public VipListBean.VipData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSubscription2Binding>inflateInternal(inflater, R.layout.item_subscription_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscription2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSubscription2Binding>inflateInternal(inflater, R.layout.item_subscription_2, null, false, component);
  }

  public static ItemSubscription2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscription2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_subscription_2.
    return (ItemSubscription2Binding)bind(component, view, R.layout.item_subscription_2);
  }
}
