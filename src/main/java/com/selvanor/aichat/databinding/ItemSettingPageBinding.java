/*
 * Base binding for one settings-page row: it exposes the arrow and icon images plus tip and title
 * texts, and carries one bindable SettingBean. setItem is abstract, leaving the refresh logic to
 * the concrete binding, while getItem returns the last stored bean or null. The static inflate and
 * bind factories all use item_setting_page and fall back to the default component.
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
import com.selvanor.aichat.bean.SettingBean;

public abstract class ItemSettingPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem first stores a bean.
   */
  @Bindable
  protected SettingBean mItem;

  protected ItemSettingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.tip = tip;
    this.title = title;
  }

  public abstract void setItem(@Nullable SettingBean Item);

  @Nullable
  public SettingBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingPageBinding>inflateInternal(inflater, R.layout.item_setting_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the view is returned detached without parent layout parameters.
    return ViewDataBinding.<ItemSettingPageBinding>inflateInternal(inflater, R.layout.item_setting_page, null, false, component);
  }

  public static ItemSettingPageBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_setting_page.
    return (ItemSettingPageBinding)bind(component, view, R.layout.item_setting_page);
  }
}
