/*
 * Binds the full-screen single VIP-grant dialog, built from R.layout.dialog_single_grant_vip_full,
 * to nine typed views besides the root. They include a Lottie animation view and an ExoPlayer
 * StyledPlayerView, so the layout must declare those exact types under the looked-up ids. Either
 * inflate overload creates the tree and hands its root to bind. bind resolves the ids in a fixed
 * order, from flCover through tvProductDes. It returns a binding only if every lookup finds a
 * view, and otherwise throws a NullPointerException naming the first id that was absent.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class DialogSingleGrantVipFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout grantVipLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView autoRenewAgreementText;

  @NonNull
  public final TextView productDescText;

  private DialogSingleGrantVipFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout coverLayout, @NonNull ImageView backImage,
      @NonNull LottieAnimationView lottieAnimation, @NonNull StyledPlayerView playerView,
      @NonNull RelativeLayout grantVipLayout, @NonNull TextView titleText,
      @NonNull TextView agreementText, @NonNull TextView autoRenewAgreementText,
      @NonNull TextView productDescText) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.backImage = backImage;
    this.lottieAnimation = lottieAnimation;
    this.playerView = playerView;
    this.grantVipLayout = grantVipLayout;
    this.titleText = titleText;
    this.agreementText = agreementText;
    this.autoRenewAgreementText = autoRenewAgreementText;
    this.productDescText = productDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleGrantVipFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleGrantVipFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, so passing true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_single_grant_vip_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleGrantVipFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips all remaining lookups and goes to the error path with id
    // holding the view that was missing.
    missingId: {
      id = R.id.flCover;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // The found view is assigned to LottieAnimationView, so the element under lottieView must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.lottieView;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The same rule holds for playerView, which must be a StyledPlayerView; the VIP-state
      // binding looks up this id too.
      id = R.id.playerView;
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlGrantVip;
      RelativeLayout grantVipLayout = rootView.findViewById(id);
      if (grantVipLayout == null) {
        break missingId;
      }

      // tv1 is shared with other layouts here; only the subtree under rootView is searched.
      id = R.id.tv1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewAgreement;
      TextView autoRenewAgreementText = rootView.findViewById(id);
      if (autoRenewAgreementText == null) {
        break missingId;
      }

      id = R.id.tvProductDes;
      TextView productDescText = rootView.findViewById(id);
      if (productDescText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type for
      // binding to succeed.
      return new DialogSingleGrantVipFullBinding((ConstraintLayout) rootView, coverLayout, backImage,
          lottieAnimation, playerView, grantVipLayout, titleText, agreementText,
          autoRenewAgreementText, productDescText);
    }
    // For example, if tvAutoRenewAgreement were absent, the lookups stop there and the message
    // ends with package:id/tvAutoRenewAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
