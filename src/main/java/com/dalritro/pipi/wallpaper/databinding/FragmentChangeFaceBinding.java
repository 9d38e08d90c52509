/*
 * Wraps the fragment_change_face layout as typed references to its root ConstraintLayout, a
 * FrameLayout and two ImageViews. inflate builds the views and passes them to bind. bind checks
 * the three child ids in order and returns a binding only if all are present. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentChangeFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * iv1 and iv2 hold the views with ids imgGrantVip and imgTag.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  private FragmentChangeFaceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flContainer, @NonNull ImageView iv1, @NonNull ImageView iv2) {
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. attachToParent true then adds the view, so
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeFaceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if imgTag is
    // missing, id stays R.id.imgTag for the message.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imgGrantVip;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChangeFaceBinding((ConstraintLayout) rootView, flContainer, iv1, iv2);
    }
    // The first absent id is reported by its resource name, appended to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
