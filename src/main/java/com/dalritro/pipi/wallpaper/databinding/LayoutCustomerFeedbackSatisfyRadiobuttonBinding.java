/*
 * Binds the layout_customer_feedback_satisfy_radiobutton layout, whose root is a single
 * RadioButton with no children to find. inflate builds the view and passes it to bind, which
 * rejects null and casts the root.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutCustomerFeedbackSatisfyRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutCustomerFeedbackSatisfyRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerFeedbackSatisfyRadiobuttonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerFeedbackSatisfyRadiobuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; adding to parent depends on the flag below.
    View root = inflater.inflate(R.layout.layout_customer_feedback_satisfy_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerFeedbackSatisfyRadiobuttonBinding bind(@NonNull View rootView) {
    // The null check comes before the cast, so a null root gets this message instead of failing at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("RV1ZR2VQVUM="));
    }

    // The whole binding is the root itself; a non-RadioButton root throws ClassCastException here.
    return new LayoutCustomerFeedbackSatisfyRadiobuttonBinding((RadioButton) rootView);
  }
}
