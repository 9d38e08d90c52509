/*
 * Binds the dialog_customer_feedback_displeasure layout: an image, a RadioGroup and three
 * TextViews. inflate creates the tree and forwards its root to bind. bind looks up the five views
 * by id in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * The ids for tvMore and tvTitle come from the utils module's R class rather than the app's, while
 * the other three come from the app's R.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogCustomerFeedbackDispleasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is ivClose, not from a view with id ivTitle.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomerFeedbackDispleasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RadioGroup radioGroup, @NonNull TextView tvMore,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.radioGroup = radioGroup;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerFeedbackDispleasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerFeedbackDispleasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only through addView below. When attachToParent
    // is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.dialog_customer_feedback_displeasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerFeedbackDispleasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. On the first null result, id keeps that view's id so the error
    // path below can report it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // This id is taken from the utils module's R class, unlike ivClose, radioGroup and
      // tvSubTitle, which use the app's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing any other root type throws
      // ClassCastException rather than a missing-view error.
      return new DialogCustomerFeedbackDispleasureBinding((ConstraintLayout) rootView, ivTitle,
          radioGroup, tvMore, tvSubTitle, tvTitle);
    }
    // If tvSubTitle is absent, id still equals R.id.tvSubTitle, and getResourceName yields its
    // full resource name, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
