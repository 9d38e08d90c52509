/*
 * Binds the activity_cartoon_change_detail layout: two ImageViews and two TextViews, found by id
 * under a ConstraintLayout root. The inflate overloads delegate to bind. bind checks the ids in
 * order and returns the binding only if all four views exist, otherwise it throws naming the
 * missing one.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityCartoonChangeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ActivityCartoonChangeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A null parent combined with attachToParent true
    // throws when the view is added below.
    View root = inflater.inflate(R.layout.activity_cartoon_change_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonChangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id keeps the failing value for the message
    // after the block.
    missingId: {
      id = R.id.ivBg;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // This id is also used for an ImageView in another layout; here the view must be a
      // TextView or the assignment throws ClassCastException.
      id = R.id.ivSet;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // Checked last, so reaching the constructor means all four lookups returned non-null views.
      id = R.id.title;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityCartoonChangeDetailBinding((ConstraintLayout) rootView, firstImage,
          secondImage, firstText, secondText);
    }
    // Example: if title is absent, the message is the decoded prefix plus a resource name ending
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
