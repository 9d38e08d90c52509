/*
 * Binds the views of layout_fragment_mine_nature in the same pattern. inflate delegates to bind,
 * which resolves eight children by id in order. It then either constructs the binding with all of
 * them or throws a NullPointerException naming the first id it could not find. The root passed to
 * bind is cast to ConstraintLayout, so it must be the layout's top-level view.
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

import com.brimelor.wallpaper.base.custom.CaseNumberTextView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutFragmentMineNatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaseNumberTextView caseNumberText;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final ImageView imageTile102;

  @NonNull
  public final ImageView imageTile112;

  @NonNull
  public final ImageView imageTile52;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind, when all lookups are non-null. The three ConstraintLayout and three
   * ImageView parameters share types, so their order must match the call exactly.
   */
  private LayoutFragmentMineNatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaseNumberTextView caseNumberText, @NonNull ConstraintLayout containerOne,
      @NonNull ConstraintLayout containerTwo, @NonNull ConstraintLayout containerThree,
      @NonNull ImageView imageTile102, @NonNull ImageView imageTile112,
      @NonNull ImageView imageTile52, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.caseNumberText = caseNumberText;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.imageTile102 = imageTile102;
    this.imageTile112 = imageTile112;
    this.imageTile52 = imageTile52;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMineNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMineNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams, and attaching happens afterwards, so the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_fragment_mine_nature, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMineNatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here to the throw below, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.appCodeView;
      CaseNumberTextView caseNumberText = (CaseNumberTextView) rootView.findViewById(id);
      if (caseNumberText == null) {
        break missingId;
      }

      id = R.id.clAgreement;
      ConstraintLayout containerOne = (ConstraintLayout) rootView.findViewById(id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout containerTwo = (ConstraintLayout) rootView.findViewById(id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout containerThree = (ConstraintLayout) rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.img102;
      ImageView imageTile102 = (ImageView) rootView.findViewById(id);
      if (imageTile102 == null) {
        break missingId;
      }

      id = R.id.img112;
      ImageView imageTile112 = (ImageView) rootView.findViewById(id);
      if (imageTile112 == null) {
        break missingId;
      }

      id = R.id.img52;
      ImageView imageTile52 = (ImageView) rootView.findViewById(id);
      if (imageTile52 == null) {
        break missingId;
      }

      // This id constant comes from the utils package's R class rather than this package's R, so
      // changes to that id there affect this lookup.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutFragmentMineNatureBinding((ConstraintLayout) rootView, caseNumberText,
          containerOne, containerTwo, containerThree, imageTile102, imageTile112, imageTile52,
          titleText);
    }
    // Turns the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
