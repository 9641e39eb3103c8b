package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;
import com.selvanor.aichat.widget.RecordAnimationView;

/**
 * Views of the voice input dialog. While listening, ns shows the streamed responseText over the
 * anim bars; once recognition ends, et, the two buttons and their labels take its place.
 */
public abstract class DialogVoiceInputBinding extends ViewDataBinding {
  @NonNull
  public final RecordAnimationView anim;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText et;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tip;

  /**
   * View parameters follow alphabetical field order. Several share a type, so a swap would not
   * fail.
   */
  protected DialogVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordAnimationView anim, ImageView cancelButton, TextView cancelText, EditText et,
      NestedScrollView ns, TextView responseText, ImageView sendButton, TextView sendText,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.cancelButton = cancelButton;
    this.cancelText = cancelText;
    this.et = et;
    this.ns = ns;
    this.responseText = responseText;
    this.sendButton = sendButton;
    this.sendText = sendText;
    this.tip = tip;
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceInputBinding>inflateInternal(inflater, R.layout.dialog_voice_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceInputBinding>inflateInternal(inflater, R.layout.dialog_voice_input, null, false, component);
  }

  public static DialogVoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_voice_input layout for the cast to hold.
    return (DialogVoiceInputBinding)bind(component, view, R.layout.dialog_voice_input);
  }
}
