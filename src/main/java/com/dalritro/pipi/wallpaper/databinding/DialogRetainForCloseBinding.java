/*
 * Wraps the dialog_retain_for_close layout as typed references to its root ConstraintLayout and
 * four TextViews. Both inflate overloads finish in bind. bind looks each child up by id in a fixed
 * order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 保留后再关闭弹窗
 */
public final class DialogRetainForCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tv4;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is assigned
   * once and is never null.
   */
  private DialogRetainForCloseBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvMessage, @NonNull TextView tv4) {
    this.rootLayout = rootLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMessage = tvMessage;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRetainForCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainForCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_retain_for_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainForCloseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvExit;
      // The field tv2 holds the view whose id is tvExit, so the field name does not match the id.
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // This id is read from the R class in the utils package rather than the app's own R, so the
      // layout must use that tvMessage id.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRetain;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new DialogRetainForCloseBinding((ConstraintLayout) rootView, tv1, tv2, tvMessage,
          tv4);
    }
    // This is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns that int into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
