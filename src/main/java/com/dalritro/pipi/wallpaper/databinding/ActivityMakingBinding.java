/*
 * Holds typed references to the views of the activity_making layout: a card, a frame layout, two
 * images, a Lottie animation, a MakingProgressBar and two text views under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind. bind finds the children by id in order,
 * and if any is absent it throws a NullPointerException naming the first missing resource, so no
 * field is ever left null.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.elment.MakingProgressBar;

import unnamed.StringDecoder;

/**
 * 视图绑定组件
 */
public final class ActivityMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdImage;

  /**
   * Bound to the view with id flAd.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds ivClose, and imageView2 holds ivImage.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView laLoading;

  /**
   * Bound to the view with id makingProgressBar.
   */
  @NonNull
  public final MakingProgressBar pbProgress;

  @NonNull
  public final TextView tv1;

  /**
   * Holds the view with id tvPass, not an id named after the field.
   */
  @NonNull
  public final TextView tvNote;

  private ActivityMakingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdImage,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LottieAnimationView laLoading,
      @NonNull MakingProgressBar pbProgress, @NonNull TextView tv1, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.cdImage = cdImage;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.laLoading = laLoading;
    this.pbProgress = pbProgress;
    this.tv1 = tv1;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakingBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Every null lookup breaks out of this labeled block early, leaving id at the view that was
    // not found.
    missingId: {
      id = R.id.cdImage;
      CardView cdImage = (CardView) rootView.findViewById(id);
      if (cdImage == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.laLoading;
      LottieAnimationView laLoading = (LottieAnimationView) rootView.findViewById(id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.makingProgressBar;
      MakingProgressBar pbProgress = (MakingProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMakingBinding((ConstraintLayout) rootView, cdImage, frameLayout,
          imageView1, imageView2, laLoading, pbProgress, tv1, tvNote);
    }
    // Only reached through a break. It maps the numeric id to its package:type/entry name, which
    // the thrown message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
