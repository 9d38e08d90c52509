/*
 * Binds the layout_ad_full_screen layout to a typed holder. The layout is a FrameLayout root with
 * an inner FrameLayout and a LinearLayout. inflate builds the tree and passes the root to bind.
 * bind finds flAdRoot and then llLaunchAd by id. If either is missing, it throws an exception
 * naming the missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdRoot;

  @NonNull
  public final LinearLayout llLaunchAd;

  private LayoutAdFullScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdRoot,
      @NonNull LinearLayout llLaunchAd) {
    this.rootView = rootView;
    this.flAdRoot = flAdRoot;
    this.llLaunchAd = llLaunchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params only; the attach flag controls the addView
    // step separately.
    View root = inflater.inflate(R.layout.layout_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break from either check jumps past the constructor with id holding the view that was not
    // found.
    missingId: {
      id = R.id.flAdRoot;
      FrameLayout flAdRoot = rootView.findViewById(id);
      if (flAdRoot == null) {
        break missingId;
      }

      // This id comes from the utils module's R class, unlike flAdRoot, which uses this package's
      // R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.llLaunchAd;
      LinearLayout llLaunchAd = rootView.findViewById(id);
      if (llLaunchAd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, separately from the flAdRoot child found by id.
      return new LayoutAdFullScreenBinding((FrameLayout) rootView, flAdRoot, llLaunchAd);
    }
    // If llLaunchAd is missing, for example, the message ends with the name of that utils-module
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
