/*
 * Binds the dialog_free_count_hint layout to six views: two nested ConstraintLayouts, two
 * ImageViews and two TextViews. inflate builds the tree and hands its root to bind. bind looks
 * each view up by id in field order and constructs the binding only after all six are found. The
 * first missing one ends the lookup with a NullPointerException carrying that view's resource
 * name.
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

public final class DialogFreeCountHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBadge;

  /**
   * Holds the view whose id is cover_iv.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final TextView rewardDetail;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardTitle;

  private DialogFreeCountHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadge, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout label, @NonNull TextView rewardDetail,
      @NonNull ImageView rewardImage, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.clBadge = clBadge;
    this.ivTitle = ivTitle;
    this.label = label;
    this.rewardDetail = rewardDetail;
    this.rewardImage = rewardImage;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCountHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView attaches the root afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_count_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCountHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in order, and each one records its id first. If cl_badge and cover_iv are
    // found but label is missing, the block breaks with id equal to R.id.label, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.cl_badge;
      ConstraintLayout clBadge = rootView.findViewById(id);
      if (clBadge == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.label;
      ConstraintLayout label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rewardDetail;
      TextView rewardDetail = rootView.findViewById(id);
      if (rewardDetail == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      ImageView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogFreeCountHintBinding((ConstraintLayout) rootView, clBadge, ivTitle, label,
          rewardDetail, rewardImage, rewardTitle);
    }
    // getResourceName turns the numeric id held after the break into its full resource name, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
