/*
 * Binds layout_free_and_promotional and exposes its close icon, text and image views. inflate
 * builds the view tree, and bind looks up the three children by id. bind returns a binding only
 * when all three exist; otherwise it throws a NullPointerException that names the missing id.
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

import unnamed.StringDecoder;

public final class LayoutFreeAndPromotionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeRewardsCloseIcon;

  @NonNull
  public final TextView freeRewardsTextView;

  @NonNull
  public final ImageView videoImage;

  /**
   * Invoked only by bind, after each of the three lookups has returned a non-null view.
   */
  private LayoutFreeAndPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeRewardsCloseIcon, @NonNull TextView freeRewardsTextView,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.freeRewardsCloseIcon = freeRewardsCloseIcon;
    this.freeRewardsTextView = freeRewardsTextView;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeAndPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeAndPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_free_and_promotional, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeAndPromotionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks past the return. For example, if freeRewardsText is missing, id
    // equals R.id.freeRewardsText when the throw runs.
    missingId: {
      id = R.id.freeRewardsClose;
      ImageView freeRewardsCloseIcon = (ImageView) rootView.findViewById(id);
      if (freeRewardsCloseIcon == null) {
        break missingId;
      }

      id = R.id.freeRewardsText;
      TextView freeRewardsTextView = (TextView) rootView.findViewById(id);
      if (freeRewardsTextView == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImage = (ImageView) rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, or the cast throws.
      return new LayoutFreeAndPromotionalBinding((ConstraintLayout) rootView, freeRewardsCloseIcon,
          freeRewardsTextView, videoImage);
    }
    // Resolves the failing id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
