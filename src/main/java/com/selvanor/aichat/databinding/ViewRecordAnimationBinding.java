/*
 * Declares the typed binding for view_record_animation: nine ImageView fields, img1 through img9,
 * and no data variables. The implementation finds the nine views by id, and the constructor stores
 * them in order. Callers then change the images directly through these fields, because a binding
 * pass writes nothing. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with the view_record_animation layout id. Where no component is given, they use
 * DataBindingUtil's default component.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

/**
 * The nine bars that RecordAnimationView redraws while recording. No variables.
 */
public abstract class ViewRecordAnimationBinding extends ViewDataBinding {
  /**
   * The img fields are final and set once in the constructor; imgN holds the view that was mapped
   * to slot N.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  /**
   * The implementation passes 0 for _localFieldCount because nothing is observed, and it passes
   * the nine views in img1-to-img9 order.
   */
  protected ViewRecordAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5,
      ImageView img6, ImageView img7, ImageView img8, ImageView img9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
  }

  @NonNull
  public static ViewRecordAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated bars.
    return ViewDataBinding.<ViewRecordAnimationBinding>inflateInternal(inflater, R.layout.view_record_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ViewRecordAnimationBinding>inflateInternal(inflater, R.layout.view_record_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_record_animation; the nine img fields then point at
   * its children.
   */
  public static ViewRecordAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_record_animation layout for the cast to hold.
    return (ViewRecordAnimationBinding)bind(component, view, R.layout.view_record_animation);
  }
}
