/*
 * Holds typed references to the views of the activity_make_result layout: five image views, three
 * linear layouts, an ExoPlayer StyledPlayerView and a share text view under a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * An instance therefore exists only when all ten views are present.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 视图绑定组件
 */
public final class ActivityMakeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id imgPreView. imageView2 to imageView5 are ivClose, ivDyShared,
   * ivKsShared and ivWxShared.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds llChange, and linearLayout2 holds llMain.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Despite its name, this field holds the view with id llSave.
   */
  @NonNull
  public final LinearLayout llScene;

  /**
   * Bound to the view with id surfaceView, which must be a StyledPlayerView.
   */
  @NonNull
  public final StyledPlayerView playbackView;

  /**
   * Bound to the view with id tvShare.
   */
  @NonNull
  public final TextView shareText;

  private ActivityMakeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llScene, @NonNull StyledPlayerView playbackView,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llScene = llScene;
    this.playbackView = playbackView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_make_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeResultBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // A null from any lookup breaks out here with id holding the missing view. A wrong view class
    // throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.imgPreView;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivDyShared;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivKsShared;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivWxShared;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llScene = (LinearLayout) rootView.findViewById(id);
      if (llScene == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      StyledPlayerView playbackView = (StyledPlayerView) rootView.findViewById(id);
      if (playbackView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityMakeResultBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, imageView5, linearLayout1, linearLayout2, llScene, playbackView,
          shareText);
    }
    // Reached only after a break. The id is turned into its resource name so the exception can say
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
