/*
 * Wraps the nature-tab home layout, made of a banner image, a second image, a guideline, a
 * RecyclerView and a plain view. `inflate` produces the tree and `bind` looks up each child in
 * turn, building the holder only once all five are present. The first id not found is reported by
 * name in a NullPointerException.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutFragmentHomeNatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View v1;

  private LayoutFragmentHomeNatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull Guideline guideline1, @NonNull ImageView iv1,
      @NonNull RecyclerView recyclerView, @NonNull View v1) {
    this.rootView = rootView;
    this.banner = banner;
    this.guideline1 = guideline1;
    this.iv1 = iv1;
    this.recyclerView = recyclerView;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps `root` as the layout's own top view, which `bind` needs. Passing true
    // would return `parent` instead.
    View root = inflater.inflate(R.layout.layout_fragment_home_nature, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeNatureBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its id before the search, so `id` still names the first missing child
    // when control leaves this labeled block.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v1;
      // Typed as a plain View, so any view class carrying this id satisfies the check.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // `rootView` must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFragmentHomeNatureBinding((ConstraintLayout) rootView, banner, guideline1,
          iv1, recyclerView, v1);
    }
    // The resource name, in package:type/entry form, is appended to a decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
