/*
 * Binds the act_transition_page layout. It takes a root view, either inflated here or supplied by
 * the caller, looks up nine child views by id and keeps them as public final fields next to the
 * root, which must be a ConstraintLayout. A binding is returned only when every lookup succeeds;
 * otherwise bind throws and names the first id that was not found. Both inflate overloads delegate
 * to bind, so all checks happen in one place.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActTransitionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LottieAnimationView transitionBackground;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView playAdText;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  private ActTransitionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LottieAnimationView transitionBackground,
      @NonNull TextView titleText, @NonNull TextView playAdText, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewFour) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.transitionBackground = transitionBackground;
    this.titleText = titleText;
    this.playAdText = playAdText;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTransitionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTransitionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added only
    // when attachToParent is set, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.act_transition_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTransitionPageBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id that was looked up, which is the one that came
    // back null.
    int id;
    // Any null lookup breaks out of this labeled block, skips the constructor and falls through to
    // the error path. Lookups run in field order, so if both img1 and v4 are absent, only img1 is
    // reported.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.lottieTransitionBg;
      LottieAnimationView transitionBackground = rootView.findViewById(id);
      if (transitionBackground == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvPlayAd;
      TextView playAdText = rootView.findViewById(id);
      if (playAdText == null) {
        break missingId;
      }

      id = R.id.v1;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.v3;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.v4;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here, even when every id was found.
      return new ActTransitionPageBinding((ConstraintLayout) rootView, contentLayout, firstImage,
          secondImage, transitionBackground, titleText, playAdText, viewOne, viewThree, viewFour);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example a name
    // ending in id/tvPlayAd, which is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
