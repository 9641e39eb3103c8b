/*
 * Declares the data-binding class for include_edit_msg, exposing its cancel and delete TextViews
 * and one ChatPageData variable. Every inflate and bind overload ends in ViewDataBinding with the
 * include_edit_msg layout id. IncludeEditMsgBindingImpl implements setData, which stores the value
 * in mData, registers it for change events and requests a rebind; getData only reads that field
 * back.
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
import com.selvanor.aichat.ui.data.ChatPageData;

/**
 * The edit-mode bar with delete and cancel. It shows itself only while data.editMode is true.
 */
public abstract class IncludeEditMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @Bindable
  protected ChatPageData mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * IncludeEditMsgBindingImpl passes 1, used by data.
   */
  protected IncludeEditMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
  }

  /**
   * Implementations observe the given object, so a later change to its editMode reaches the views
   * without another setData call.
   */
  public abstract void setData(@Nullable ChatPageData data);

  @Nullable
  public ChatPageData getData() {
    // Null until setData has been called, or after it was called with null.
    return mData;
  }

  @NonNull
  public static IncludeEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and returns the binding for it; with attachToRoot true
    // the tree is also added to root.
    return ViewDataBinding.<IncludeEditMsgBinding>inflateInternal(inflater, R.layout.include_edit_msg, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEditMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEditMsgBinding>inflateInternal(inflater, R.layout.include_edit_msg, null, false, component);
  }

  public static IncludeEditMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEditMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_edit_msg layout for the cast to hold.
    return (IncludeEditMsgBinding)bind(component, view, R.layout.include_edit_msg);
  }
}
