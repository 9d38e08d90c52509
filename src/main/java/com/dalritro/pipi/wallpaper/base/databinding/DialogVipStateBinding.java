/*
 * Binds the VIP-state dialog from R.layout.dialog_vip_state to six typed child views plus its
 * root. One child, noVipLayout, is a ConstraintLayout nested inside the root ConstraintLayout, and
 * another is an ExoPlayer StyledPlayerView. The inflate overloads create the tree and call bind,
 * which looks up each id in order. bind throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class DialogVipStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noVipLayout;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView vipTextImage;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView vipDateText;

  private DialogVipStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noVipLayout, @NonNull FrameLayout coverLayout,
      @NonNull ImageView backImage, @NonNull ImageView vipTextImage,
      @NonNull StyledPlayerView playerView, @NonNull TextView vipDateText) {
    this.rootView = rootView;
    this.noVipLayout = noVipLayout;
    this.coverLayout = coverLayout;
    this.backImage = backImage;
    this.vipTextImage = vipTextImage;
    this.playerView = playerView;
    this.vipDateText = vipDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView below, which fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_vip_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block at once, keeping the unfound id for the message.
    missingId: {
      id = R.id.clNoVipStateRootView;
      // This nested ConstraintLayout is a child found by id, separate from the root held in
      // rootView.
      ConstraintLayout noVipLayout = rootView.findViewById(id);
      if (noVipLayout == null) {
        break missingId;
      }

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

      id = R.id.imgVipText1;
      ImageView vipTextImage = rootView.findViewById(id);
      if (vipTextImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvVipDate;
      TextView vipDateText = rootView.findViewById(id);
      if (vipDateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout as well; a differently typed root throws
      // ClassCastException here.
      return new DialogVipStateBinding((ConstraintLayout) rootView, noVipLayout, coverLayout,
          backImage, vipTextImage, playerView, vipDateText);
    }
    // Produces the full resource name of the missing view, such as package:id/tvVipDate, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
