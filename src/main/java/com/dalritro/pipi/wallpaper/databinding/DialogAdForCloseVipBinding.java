/*
 * Binds the dialog_ad_for_close_vip layout's container, two images and three text views to typed
 * fields. Both inflate methods end in bind, which finds the six children in a fixed order and
 * throws at the first missing one, naming its resource. A successful bind yields a binding whose
 * fields keep pointing at those views.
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

public final class DialogAdForCloseVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Filled from the view whose id is img1, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from the view whose id is tv1.
   */
  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvPlayAd;

  @NonNull
  public final TextView tvAction;

  private DialogAdForCloseVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivImage, @NonNull ImageView ivIcon,
      @NonNull TextView tvPrimary, @NonNull TextView tvPlayAd, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.tvPrimary = tvPrimary;
    this.tvPlayAd = tvPlayAd;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdForCloseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdForCloseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root, which bind needs; a true
    // attachToParent then adds it manually and assumes parent is not null.
    View root = inflater.inflate(R.layout.dialog_ad_for_close_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdForCloseVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Each failed check breaks here with id left at the missing view; for example, if tvPlayAd is
    // absent, id holds R.id.tvPlayAd.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvPlayAd;
      TextView tvPlayAd = rootView.findViewById(id);
      if (tvPlayAd == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogAdForCloseVipBinding((ConstraintLayout) rootView, clContainer, ivImage,
          ivIcon, tvPrimary, tvPlayAd, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
