/*
 * Binds the layout_customer_feedback_displeasure_radiobutton layout, whose root is a single
 * RadioButton with no child lookups. inflate builds the view and passes it to bind, which only
 * checks for null and casts it.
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

public final class LayoutCustomerFeedbackDispleasureRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutCustomerFeedbackDispleasureRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerFeedbackDispleasureRadiobuttonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerFeedbackDispleasureRadiobuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the button; it is added to parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_customer_feedback_displeasure_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerFeedbackDispleasureRadiobuttonBinding bind(@NonNull View rootView) {
    // Null is the only input rejected by name, with a fixed decoded message and no resource id
    // involved.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("RV1ZR2VQVUM="));
    }

    // A root that is not a RadioButton fails here with ClassCastException rather than with the
    // null-check message.
    return new LayoutCustomerFeedbackDispleasureRadiobuttonBinding((RadioButton) rootView);
  }
}
