/*
 * Holds the root ConstraintLayout and the RecyclerView with id rvImage from the
 * fragment_img_sticker_image layout. inflate builds the view tree and passes it to bind. bind
 * checks for the single child and either constructs the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentImgStickerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentImgStickerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_img_sticker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgStickerImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Because there is only one lookup, leaving this block always means rvImage was missing.
    missingId: {
      id = R.id.rvImage;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentImgStickerImageBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the decoded prefix with the full resource name of rvImage.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
