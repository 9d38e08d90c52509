/*
 * Binds the layout_ad_view layout to a typed holder. The layout has a ConstraintLayout root
 * containing the adVipEntry layout and a progress text. inflate builds the tree and passes its
 * root to bind. bind finds adVipEntry, reuses the root as rootViewAlias, then finds tvProgress.
 * rootView and rootViewAlias therefore refer to the same object, and only the two id lookups can
 * fail.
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

public final class LayoutAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adVipEntry;

  @NonNull
  public final ConstraintLayout rootViewAlias;

  @NonNull
  public final TextView tvProgress;

  private LayoutAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adVipEntry, @NonNull ConstraintLayout rootViewAlias,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adVipEntry = adVipEntry;
    this.rootViewAlias = rootViewAlias;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params at inflation; the view is added to it only when the flag is
    // set.
    View root = inflater.inflate(R.layout.layout_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // id is set before each lookup so that a break leaves the id of the view that was not found
    // for the error message.
    missingId: {
      id = R.id.adVipEntry;
      ConstraintLayout adVipEntry = rootView.findViewById(id);
      if (adVipEntry == null) {
        break missingId;
      }

      // No lookup is made here; the root itself is exposed as this field, so it cannot cause the
      // missing-view error.
      ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

      // Looked up after the alias is taken, so a missing tvProgress breaks with id set to
      // R.id.tvProgress.
      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public alias.
      return new LayoutAdViewBinding((ConstraintLayout) rootView, adVipEntry, rootViewAlias,
          tvProgress);
    }
    // The resource name of the failed id, either adVipEntry or tvProgress, is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
