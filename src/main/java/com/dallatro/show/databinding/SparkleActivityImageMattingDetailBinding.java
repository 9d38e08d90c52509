/*
 * Binds the image matting detail layout: a ConstraintLayout root with ten children, namely a
 * NatureImageMattingView, two FrameLayouts, four ImageViews, a LinearLayout and two BLTextViews.
 * inflate creates the tree and calls bind, which finds each child by id in a fixed order and
 * passes them all to the private constructor for storage in final fields. The first id not found
 * ends the search and is reported through a NullPointerException naming its resource.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.imagematting.stickerview.NatureImageMattingView;
import com.noober.background.view.BLTextView;
import com.dallatro.show.R;

import unnamed.StringDecoder;

/**
 * Only bind can create an instance, so every public field refers to a view that was found under
 * the root.
 */
public final class SparkleActivityImageMattingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NatureImageMattingView cvImage;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivForegroundImage;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llMaking;

  @NonNull
  public final BLTextView tvBtnAddImg;

  @NonNull
  public final BLTextView tvBtnSave;

  private SparkleActivityImageMattingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NatureImageMattingView cvImage, @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivForegroundImage,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llMaking,
      @NonNull BLTextView tvBtnAddImg, @NonNull BLTextView tvBtnSave) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.flAdContainer = flAdContainer;
    this.flImage = flImage;
    this.ivBack = ivBack;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivForegroundImage = ivForegroundImage;
    this.ivLoading = ivLoading;
    this.llMaking = llMaking;
    this.tvBtnAddImg = tvBtnAddImg;
    this.tvBtnSave = tvBtnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleActivityImageMattingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the root detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleActivityImageMattingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The addView below
    // attaches the root only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sparkle_activity_image_matting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleActivityImageMattingDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported.
    int id;
    // Each step sets id before searching, so a break reports the first absent view. For example,
    // if ll_making is missing, seven lookups succeed, id is left at R.id.ll_making, and the two
    // button lookups are skipped.
    missingId: {
      id = R.id.cv_image;
      NatureImageMattingView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = rootView.findViewById(id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_foreground_image;
      ImageView ivForegroundImage = rootView.findViewById(id);
      if (ivForegroundImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_making;
      LinearLayout llMaking = rootView.findViewById(id);
      if (llMaking == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_img;
      BLTextView tvBtnAddImg = rootView.findViewById(id);
      if (tvBtnAddImg == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      BLTextView tvBtnSave = rootView.findViewById(id);
      if (tvBtnSave == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups pass.
      return new SparkleActivityImageMattingDetailBinding((ConstraintLayout) rootView, cvImage,
          flAdContainer, flImage, ivBack, ivBackgroundImage, ivForegroundImage, ivLoading, llMaking,
          tvBtnAddImg, tvBtnSave);
    }
    // Reached only through a break. The missing id's resource name is appended to the decoded
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
