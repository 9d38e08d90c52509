/*
 * Wraps an inflated home header layout and exposes its root ConstraintLayout, three Lottie
 * animation views and one image view as final fields. Both inflate overloads end in bind, and bind
 * can also be called directly on an existing view tree. bind resolves every child before it builds
 * the object, so a returned instance never holds a null child and a missing view fails at bind
 * time rather than at first use.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LottieAnimationView animationThree;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationOne, @NonNull LottieAnimationView animationTwo,
      @NonNull ImageView bannerImage, @NonNull LottieAnimationView animationThree) {
    this.rootView = rootView;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.bannerImage = bannerImage;
    this.animationThree = animationThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, so the inflater returns
    // the layout root itself rather than the parent, and that root is what bind needs; parent is
    // still passed so the root gets layout parameters from it.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Leaving the labeled block on any failed lookup keeps id set to the view being resolved; for
    // example, if animationTwo is absent, id equals R.id.animationTwo on exit.
    missingId: {
      id = R.id.animationOne;
      LottieAnimationView animationOne = rootView.findViewById(id);
      if (animationOne == null) {
        break missingId;
      }

      id = R.id.animationTwo;
      LottieAnimationView animationTwo = rootView.findViewById(id);
      if (animationTwo == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // animationThree is looked up under play_More_Button, so renaming the field does not change
      // which view is bound.
      id = R.id.play_More_Button;
      LottieAnimationView animationThree = rootView.findViewById(id);
      if (animationThree == null) {
        break missingId;
      }

      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, animationOne, animationTwo,
          bannerImage, animationThree);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The message is a fixed string from StringDecoder.decode followed by the full name returned
    // by getResourceName, in the form package:type/entry.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
    .concat(missingId2));
  }
}
