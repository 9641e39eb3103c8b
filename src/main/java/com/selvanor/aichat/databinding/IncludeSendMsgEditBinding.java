package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.ui.data.ChatPageData;
import com.selvanor.aichat.widget.PressedView;

/**
 * The send bar: a text box or the hold-to-talk button, a switch between them and a send button. It
 * hides while data.editMode is true.
 */
public abstract class IncludeSendMsgEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivInputControl;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final PressedView tvVoice;

  /**
   * voiceInputMode picks the text box or the talk button; editMode hides the whole bar.
   */
  @Bindable
  protected ChatPageData mData;

  protected IncludeSendMsgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, ImageView ivInputControl, ImageView ivSend, PressedView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.ivInputControl = ivInputControl;
    this.ivSend = ivSend;
    this.tvVoice = tvVoice;
  }

  public abstract void setData(@Nullable ChatPageData data);

  @Nullable
  public ChatPageData getData() {
    return mData;
  }

  @NonNull
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSendMsgEditBinding>inflateInternal(inflater, R.layout.include_send_msg_edit, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSendMsgEditBinding>inflateInternal(inflater, R.layout.include_send_msg_edit, null, false, component);
  }

  public static IncludeSendMsgEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSendMsgEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_send_msg_edit layout for the cast to hold.
    return (IncludeSendMsgEditBinding)bind(component, view, R.layout.include_send_msg_edit);
  }
}
