/*
 * Abstract binding for the item_chat_bg_1 layout, holding the ll and msg views and the item and
 * data variables. A concrete subclass must implement both setters and store into the protected
 * fields that the getters return. The inflate and bind overloads inflate by layout id through
 * inherited helpers and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.bean.chat.ChatBean;
import com.selvanor.aichat.ui.data.ChatPageData;

/**
 * Exposes the id'd views of item_chat_bg_1, the question bubble, and its two bindable variables.
 * The concrete subclass supplies the setters.
 */
public abstract class ItemChatBg1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView msg;

  /**
   * This field is protected so the subclass setter can store into it. It stays null until setItem
   * runs.
   */
  @Bindable
  protected ChatBean mItem;

  @Bindable
  protected ChatPageData mData;

  /**
   * _localFieldCount is passed on to the base class as the number of observable slots the subclass
   * uses. ll and msg arrive already found from the layout.
   */
  protected ItemChatBg1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.msg = msg;
  }

  public abstract void setItem(@Nullable ChatBean item);

  /**
   * Returns whatever the subclass's setItem last stored, and null before any call.
   */
  @Nullable
  public ChatBean getItem() {
    return mItem;
  }

  public abstract void setData(@Nullable ChatPageData data);

  /**
   * Returns whatever the subclass's setData last stored, and null before any call.
   */
  @Nullable
  public ChatPageData getData() {
    return mData;
  }

  @NonNull
  public static ItemChatBg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. A non-null root also supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemChatBg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBg1Binding>inflateInternal(inflater, R.layout.item_chat_bg_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from one.
    return ViewDataBinding.<ItemChatBg1Binding>inflateInternal(inflater, R.layout.item_chat_bg_1, null, false, component);
  }

  public static ItemChatBg1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBg1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_bg_1 layout for the cast to hold.
    return (ItemChatBg1Binding)bind(component, view, R.layout.item_chat_bg_1);
  }
}
