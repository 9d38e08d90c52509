/*
 * Binds the act_first_make_guide_video_face_change layout, whose children include an ExoPlayer
 * StyledPlayerView and a RelativeLayout, to typed fields. inflate creates the hierarchy and hands
 * its root to bind. bind resolves five ids in order and calls the private constructor only when
 * all are present. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActFirstMakeGuideVideoFaceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Holds only the player view reference. Attaching a player to it is left to whoever uses the
   * binding.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView title;

  private ActFirstMakeGuideVideoFaceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull RelativeLayout rlLayout,
      @NonNull StyledPlayerView playerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.rlLayout = rlLayout;
    this.playerView = playerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFirstMakeGuideVideoFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFirstMakeGuideVideoFaceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; attaching happens afterwards through parent.addView.
    View root = inflater.inflate(R.layout.act_first_make_guide_video_face_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFirstMakeGuideVideoFaceChangeBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message
    int id;
    missingId: {
      // Lookups run in this order: img1, imgFinger, rlLayout, playerView, tvMake. If rlLayout and
      // tvMake are both absent, only rlLayout is reported.
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        id = R.id.img1;
        break missingId;
      }

      // The field img2 holds the view with id imgFinger.
      ImageView img2 = rootView.findViewById(R.id.imgFinger);
      if (img2 == null) {
        id = R.id.imgFinger;
        break missingId;
      }

      RelativeLayout rlLayout = rootView.findViewById(R.id.rlLayout);
      if (rlLayout == null) {
        id = R.id.rlLayout;
        break missingId;
      }

      StyledPlayerView playerView = rootView.findViewById(R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }

      // The field title holds the TextView with id tvMake.
      TextView title = rootView.findViewById(R.id.tvMake);
      if (title == null) {
        id = R.id.tvMake;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActFirstMakeGuideVideoFaceChangeBinding((ConstraintLayout) rootView, img1, img2,
          rlLayout, playerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the StringDecoder.decode result followed by the full
    // resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
