/*
 * Wraps the dialog_video_face_change_ad_unlock layout as typed references to its root, two
 * ConstraintLayouts, three ImageViews, a Lottie animation view and three TextViews. inflate
 * creates the views and delegates to bind. bind resolves nine ids in a fixed order and constructs
 * the binding only when every one is found. A missing id aborts with a NullPointerException
 * carrying that id's resource name.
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

/**
 * 换脸解锁视频广告弹窗
 */
public final class DialogVideoFaceChangeAdUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * layout1 and layout2 hold the views with ids clAdUnlock and clPanel.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * imgPreview holds the view with id img1, while the view with id imgPreView is stored in iv2, so
   * the field names do not follow the ids.
   */
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * A LottieAnimationView from the Lottie library, so the view found under ltViewPreView must be
   * that type for the assignment to succeed.
   */
  @NonNull
  public final LottieAnimationView ltViewPreView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPlayAd;

  /**
   * Holds the view with id tvTips.
   */
  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only place instances are created, after all nine lookups succeeded.
   */
  private DialogVideoFaceChangeAdUnlockBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ImageView imgPreview, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LottieAnimationView ltViewPreView, @NonNull TextView tv1, @NonNull TextView tvPlayAd,
      @NonNull TextView tv3) {
    this.rootLayout = rootLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.imgPreview = imgPreview;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ltViewPreView = ltViewPreView;
    this.tv1 = tv1;
    this.tvPlayAd = tvPlayAd;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVideoFaceChangeAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFaceChangeAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The manual addView attaches the
    // view when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_face_change_ad_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFaceChangeAdUnlockBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before findViewById, so after a break id names exactly the lookup that
    // failed. For example, a missing ivClose leaves id as R.id.ivClose and skips the four later
    // lookups.
    missingId: {
      id = R.id.clAdUnlock;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.clPanel;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgPreView;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ltViewPreView;
      LottieAnimationView ltViewPreView = rootView.findViewById(id);
      if (ltViewPreView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPlayAd;
      TextView tvPlayAd = rootView.findViewById(id);
      if (tvPlayAd == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogVideoFaceChangeAdUnlockBinding((ConstraintLayout) rootView, layout1, layout2,
          imgPreview, iv2, iv3, ltViewPreView, tv1, tvPlayAd, tv3);
    }
    // Builds the exception message by appending the missing view's full resource name to the text
    // from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
