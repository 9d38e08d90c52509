/*
 * Gives typed access to the views of the payment-failed dialog: inflate creates the tree from
 * R.layout.dialog_pay_failed and bind resolves two images and three texts under its root. bind
 * checks the ids in a fixed order and stops at the first one it cannot find, naming it in a
 * NullPointerException. Otherwise it wraps the root and the five views in a binding whose fields
 * are never null.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class DialogPayFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView retainText;

  private DialogPayFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView closeImage, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView retainText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.retainText = retainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block with id set to the missing view, so only
    // that first one is reported even if several are absent.
    missingId: {
      id = R.id.img1;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // tv1 and tv2 are app-wide ids that other layouts in this package also use; the search
      // covers only the subtree under rootView, so the match comes from this dialog's tree.
      id = R.id.tv1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvRetain;
      TextView retainText = rootView.findViewById(id);
      if (retainText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties this binding to a layout whose top element is
      // that type.
      return new DialogPayFailedBinding((ConstraintLayout) rootView, iconImage, closeImage,
          titleText, messageText, retainText);
    }
    // For example, a layout lacking tvRetain yields a message ending in package:id/tvRetain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
