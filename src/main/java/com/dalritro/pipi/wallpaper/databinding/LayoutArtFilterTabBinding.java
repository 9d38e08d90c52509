/*
 * Binds the layout_art_filter_tab layout to a typed holder. The layout is a RelativeLayout root
 * with a tab label text and an indicator view. inflate builds the tree and passes the root to
 * bind. bind resolves the label and then the indicator. The first missing one ends binding with an
 * exception that names its id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutArtFilterTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabItem;

  @NonNull
  public final View vTabIndicator;

  private LayoutArtFilterTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabItem,
      @NonNull View vTabIndicator) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
    this.vTabIndicator = vTabIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the tab root matching layout params, and
    // attachment is then left to the flag.
    View root = inflater.inflate(R.layout.layout_art_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtFilterTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break from either check exits here with id still holding the id of the missing view.
    missingId: {
      // The label's id is read from the utils module's R class, while the indicator's id below
      // uses this package's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem;
      TextView tvTabItem = rootView.findViewById(id);
      if (tvTabItem == null) {
        break missingId;
      }

      id = R.id.vTabIndicator;
      View vTabIndicator = rootView.findViewById(id);
      if (vTabIndicator == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires the tab root to be a RelativeLayout.
      return new LayoutArtFilterTabBinding((RelativeLayout) rootView, tvTabItem, vTabIndicator);
    }
    // For example, a missing indicator gives the resource name of R.id.vTabIndicator after the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
