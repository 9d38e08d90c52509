/*
 * Binds a dialog layout with a Lottie animation view and a text view: inflate builds the tree and
 * bind finds both by id, returning a binding or throwing with the name of whichever id came back
 * null first.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogResultSaveLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  private DialogResultSaveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultSaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the addView branch is never taken from
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultSaveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_result_save_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultSaveLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Two lookups in order: if pb is missing, the block is left before tvProgress is searched, so
    // the error names pb.
    missingId: {
      id = R.id.pb;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Only reached with both views found; the root is cast to ConstraintLayout, which fails for
      // a layout with another root type.
      return new DialogResultSaveLoadingBinding((ConstraintLayout) rootView, animationView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.decode's result followed by the resource name of the missing
    // id.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw=="
    ).concat(missingId));
  }
}
