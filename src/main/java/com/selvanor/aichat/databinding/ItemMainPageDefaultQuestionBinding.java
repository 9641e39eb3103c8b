/*
 * Base binding for a default-question row on the main page: it exposes the arrow and icon images,
 * the question text and a plain view, and carries one bindable MainQuestionBean. setItem is left
 * abstract so the concrete binding decides how the row is refreshed, while getItem returns
 * whatever was last stored. The static factories inflate or bind item_main_page_default_question,
 * using the default component when none is given.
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
import com.selvanor.aichat.bean.chat.MainQuestionBean;

public abstract class ItemMainPageDefaultQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView question;

  @NonNull
  public final View view;

  /**
   * Stored by the concrete setItem; null until it is first called or after a null is passed.
   */
  @Bindable
  protected MainQuestionBean mItem;

  protected ItemMainPageDefaultQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView icon, TextView question, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.question = question;
    this.view = view;
  }

  public abstract void setItem(@Nullable MainQuestionBean Item);

  @Nullable
  public MainQuestionBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainPageDefaultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageDefaultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageDefaultQuestionBinding>inflateInternal(inflater, R.layout.item_main_page_default_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPageDefaultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageDefaultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemMainPageDefaultQuestionBinding>inflateInternal(inflater, R.layout.item_main_page_default_question, null, false, component);
  }

  public static ItemMainPageDefaultQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPageDefaultQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_main_page_default_question.
    return (ItemMainPageDefaultQuestionBinding)bind(component, view, R.layout.item_main_page_default_question);
  }
}
