/*
 * Exposes fragment_creative_work's two id-bearing views, a TextView and a RecyclerView, as typed
 * final fields on a data-binding holder. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_creative_work. The forms without
 * a component pass DataBindingUtil's default component to their deprecated siblings.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvanor.aichat.R;

/**
 * Holder for fragment_creative_work: the my-essay entry and the grid of writing templates.
 */
public abstract class FragmentCreativeWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView myEssay;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Parameters follow alphabetical field order, myEssay then recycler, and the concrete subclass
   * passes slot 1 then slot 2 to match. Because the two types differ, swapped slots would throw at
   * the cast instead of binding the wrong view.
   */
  protected FragmentCreativeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myEssay, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myEssay = myEssay;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCreativeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCreativeWorkBinding>inflateInternal(inflater, R.layout.fragment_creative_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the layout's root element are not applied until a
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentCreativeWorkBinding>inflateInternal(inflater, R.layout.fragment_creative_work, null, false, component);
  }

  public static FragmentCreativeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreativeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_creative_work layout for the cast to hold.
    return (FragmentCreativeWorkBinding)bind(component, view, R.layout.fragment_creative_work);
  }
}
