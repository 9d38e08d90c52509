/*
 * Wraps the dialog_save_success layout as typed references to its root, two ConstraintLayouts, a
 * FrameLayout, three ImageViews, three TextViews and a plain View. inflate creates the view tree
 * and hands it to bind. bind checks ten ids in a fixed order and stops at the first one that is
 * absent, reporting it by resource name in a NullPointerException. Callers get a binding only when
 * every child exists, so its public fields can be used without null checks.
 */
package com.dalritro.pipi.wallpaper.databinding;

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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 存储成功界面
 */
public final class DialogSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * Holds the view with id flAd, not an id named after the field.
   */
  @NonNull
  public final FrameLayout frameShare;

  /**
   * iv1, iv2 and iv3 hold the views with ids ivDyShared, ivKsShared and ivWxShared, in that order.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tv1;

  /**
   * Holds the view with id tvKnow.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as a plain View, so any widget with id vLine satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private DialogSaveSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clShare,
      @NonNull FrameLayout frameShare, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvShare, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.cl1 = cl1;
    this.clShare = clShare;
    this.frameShare = frameShare;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvShare = tvShare;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to
    // parent. The explicit addView then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveSuccessBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // If any lookup fails, the lookups after it are skipped. For example, if ivKsShared is absent,
    // the ivWxShared through vLine lookups never run and id still holds R.id.ivKsShared.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout frameShare = rootView.findViewById(id);
      if (frameShare == null) {
        break missingId;
      }

      id = R.id.ivDyShared;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivKsShared;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivWxShared;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise the cast throws ClassCastException
      // even though all ten children were found.
      return new DialogSaveSuccessBinding((ConstraintLayout) rootView, cl1, clShare, frameShare,
          iv1, iv2, iv3, tv1, tv2, tvShare, vLine);
    }
    // The exception message is the string returned by StringDecoder.decode followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
