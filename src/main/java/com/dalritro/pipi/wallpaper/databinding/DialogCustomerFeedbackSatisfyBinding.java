/*
 * Binds the dialog_customer_feedback_satisfy layout: an image, a FlowRadioGroup from the app's
 * detail.elment package and three TextViews. inflate builds the tree and passes its root to bind.
 * bind looks up the five views by id in order and returns a binding only when all five are found.
 * Otherwise it throws a NullPointerException naming the first missing id. tvMore and tvTitle are
 * resolved through the utils module's R class, while the other ids come from the app's R.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.FlowRadioGroup;

import unnamed.StringDecoder;

public final class DialogCustomerFeedbackSatisfyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is ivClose, not from a view with id ivTitle.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FlowRadioGroup radioGroup;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomerFeedbackSatisfyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull FlowRadioGroup radioGroup, @NonNull TextView tvMore,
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
  public static DialogCustomerFeedbackSatisfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerFeedbackSatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. addView attaches it only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customer_feedback_satisfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerFeedbackSatisfyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // findViewById is generic, so the result is cast to FlowRadioGroup on assignment. A view of
      // another type with this id would throw ClassCastException here rather than break to the
      // error path.
      FlowRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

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

      // Like tvMore above, this id comes from the utils module's R class.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCustomerFeedbackSatisfyBinding((ConstraintLayout) rootView, ivTitle,
          radioGroup, tvMore, tvSubTitle, tvTitle);
    }
    // getResourceName converts the failed id back to its resource name. For example, a missing
    // tvSubTitle produces the fixed prefix followed by that view's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
