/*
 * Declares the data-binding class for item_assistant, which holds one AssistantBean variable. All
 * inflate and bind overloads funnel into ViewDataBinding with the item_assistant layout id.
 * ItemAssistantBindingImpl supplies setItem, which stores the bean in mItem and requests a rebind
 * that copies its image, name and button tip onto the row.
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
import com.selvanor.aichat.bean.assistant.AssistantBean;

/**
 * Row for one AssistantBean: icon, name and button tip, all bound from the item. No view carries an
 * id.
 */
public abstract class ItemAssistantBinding extends ViewDataBinding {
  @Bindable
  protected AssistantBean mItem;

  /**
   * No view fields are passed because the layout has no ids; ItemAssistantBindingImpl passes 0
   * slots since AssistantBean is not observed.
   */
  protected ItemAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Calling this again is the only way to refresh the row, because changes to the bean's fields
   * are not observed.
   */
  public abstract void setItem(@Nullable AssistantBean item);

  @Nullable
  public AssistantBean getItem() {
    // Null until setItem has been called, or after it was called with null.
    return mItem;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantBinding>inflateInternal(inflater, R.layout.item_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent, so the caller must attach it.
    return ViewDataBinding.<ItemAssistantBinding>inflateInternal(inflater, R.layout.item_assistant, null, false, component);
  }

  public static ItemAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_assistant layout for the cast to hold.
    return (ItemAssistantBinding)bind(component, view, R.layout.item_assistant);
  }
}
