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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvanor.aichat.R;
import com.selvanor.aichat.ui.data.ChatPageData;

/**
 * Holder for fragment_main. The send bar and the edit bar are included data-binding layouts and get
 * the page's data; the reset bubble is a plain include exposed as its view binding.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerService;

  /**
   * Plain include, bound by id. Its bubble is reached through it, not through a field here.
   */
  @NonNull
  public final IncludeBubbleResetCatBinding inBubble;

  @NonNull
  public final IncludeEditMsgBinding inEditMsg;

  @NonNull
  public final IncludeSendMsgEditBinding inSendEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView subscription;

  /**
   * Handed on to both included bars, which show or hide themselves by its modes.
   */
  @Bindable
  protected ChatPageData mData;

  /**
   * View and include parameters follow alphabetical field order. Subclasses pass them in that
   * order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerService, IncludeBubbleResetCatBinding inBubble,
      IncludeEditMsgBinding inEditMsg, IncludeSendMsgEditBinding inSendEdit, RecyclerView recycler,
      SwipeRefreshLayout refresh, ImageView reset, ImageView setting, TextView subscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerService = customerService;
    this.inBubble = inBubble;
    this.inEditMsg = inEditMsg;
    this.inSendEdit = inSendEdit;
    this.recycler = recycler;
    this.refresh = refresh;
    this.reset = reset;
    this.setting = setting;
    this.subscription = subscription;
  }

  public abstract void setData(@Nullable ChatPageData data);

  @Nullable
  public ChatPageData getData() {
    return mData;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main layout for the cast to hold.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
