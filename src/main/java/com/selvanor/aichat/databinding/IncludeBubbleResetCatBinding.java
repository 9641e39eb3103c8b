/*
 * Wraps an inflated include_bubble_reset_cat view tree so callers get its FrameLayout root and its
 * ll_bubble LinearLayout as typed fields. inflate creates the views and hands the root to bind,
 * which looks up ll_bubble and builds the instance; getRoot returns that same root.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvanor.aichat.R;

/**
 * View binding for include_bubble_reset_cat, the tip bubble pointing at the reset button. It is a
 * plain layout, so fragment_main reaches it through bind on the include's root.
 */
public final class IncludeBubbleResetCatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBubble;

  private IncludeBubbleResetCatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBubble) {
    this.rootView = rootView;
    this.llBubble = llBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBubbleResetCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBubbleResetCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_bubble_reset_cat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBubbleResetCatBinding bind(@NonNull View rootView) {
    // A missing ll_bubble throws with the id's name.
    int id;
    // The labeled block lets a failed lookup fall through to the error below, while a successful
    // one returns from inside it.
    missingId: {
      id = R.id.ll_bubble;
      LinearLayout llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      // The cast holds only if the layout's root view is a FrameLayout.
      return new IncludeBubbleResetCatBinding((FrameLayout) rootView, llBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
