/*
 * Binds the filter editing layout: a ConstraintLayout root with ten child views, namely a
 * BLConstraintLayout, a FrameLayout, two ImageViews, a ProgressBar, two RecyclerViews, a Space, a
 * BLTextView and a TextView. inflate builds the tree and calls bind, which finds each child by id
 * in declaration order and passes them all to the private constructor. Every public field is
 * therefore set once and is non-null. The first missing id stops the search and its resource name
 * goes into a NullPointerException.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.dallatro.show.R;

import unnamed.StringDecoder;

/**
 * rvListFilter and rvListFilterType share a type, so they are told apart only by the id each was
 * found under.
 */
public final class SparkleActivityFilterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clLoading;

  @NonNull
  public final FrameLayout flBgLoading;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvListFilter;

  @NonNull
  public final RecyclerView rvListFilterType;

  @NonNull
  public final Space spaceTopList;

  @NonNull
  public final BLTextView tvBtnSave;

  @NonNull
  public final TextView tvLoadingProgress;

  private SparkleActivityFilterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clLoading, @NonNull FrameLayout flBgLoading,
      @NonNull ImageView ivBtnBack, @NonNull ImageView ivExhibit, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvListFilter, @NonNull RecyclerView rvListFilterType,
      @NonNull Space spaceTopList, @NonNull BLTextView tvBtnSave,
      @NonNull TextView tvLoadingProgress) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.flBgLoading = flBgLoading;
    this.ivBtnBack = ivBtnBack;
    this.ivExhibit = ivExhibit;
    this.pbLoading = pbLoading;
    this.rvListFilter = rvListFilter;
    this.rvListFilterType = rvListFilterType;
    this.spaceTopList = spaceTopList;
    this.tvBtnSave = tvBtnSave;
    this.tvLoadingProgress = tvLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleActivityFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root returns detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleActivityFilterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it. The root is then added
    // by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sparkle_activity_filter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleActivityFilterEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported.
    int id;
    // The id variable tracks progress through the lookups. For example, if pb_loading is absent,
    // the four earlier lookups succeed, id is left at R.id.pb_loading, and the break skips the
    // remaining five lookups, so the exception names that resource.
    missingId: {
      id = R.id.cl_loading;
      BLConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.fl_bg_loading;
      FrameLayout flBgLoading = rootView.findViewById(id);
      if (flBgLoading == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      ImageView ivBtnBack = rootView.findViewById(id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView ivExhibit = rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_list_filter;
      RecyclerView rvListFilter = rootView.findViewById(id);
      if (rvListFilter == null) {
        break missingId;
      }

      id = R.id.rv_list_filter_type;
      RecyclerView rvListFilterType = rootView.findViewById(id);
      if (rvListFilterType == null) {
        break missingId;
      }

      id = R.id.space_top_list;
      Space spaceTopList = rootView.findViewById(id);
      if (spaceTopList == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      BLTextView tvBtnSave = rootView.findViewById(id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = rootView.findViewById(id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      // All ten children were found by this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new SparkleActivityFilterEditBinding((ConstraintLayout) rootView, clLoading,
          flBgLoading, ivBtnBack, ivExhibit, pbLoading, rvListFilter, rvListFilterType,
          spaceTopList, tvBtnSave, tvLoadingProgress);
    }
    // Reached only through a break. The resource name of the last id tried is appended to the
    // decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
