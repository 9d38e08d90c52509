/*
 * Binds the dialog_before_to_request_permission layout to typed view references. inflate builds
 * the view tree, then bind looks up three TextViews by id and wraps them with the root
 * ConstraintLayout. Callers read the text views through the public final fields and take the root
 * from getRoot.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class DialogBeforeToRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView titleText;

  private DialogBeforeToRequestPermissionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView infoText, @NonNull TextView knowText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.knowText = knowText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBeforeToRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeforeToRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so it gets a parent once. A null parent
    // is allowed only when attachToParent is false, or addView runs on null.
    View root = inflater.inflate(R.layout.dialog_before_to_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeforeToRequestPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. If tvKnow is absent, id is R.id.tvKnow and tvTitle is never checked.
    missingId: {
      id = R.id.tvInfo;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView knowText = (TextView) rootView.findViewById(id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException.
      return new DialogBeforeToRequestPermissionBinding((ConstraintLayout) rootView, infoText,
          knowText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
