/*
 * Wraps the fragment_wallpaper_list layout, exposing only its root ConstraintLayout, with no child
 * lookups. inflate creates the tree and delegates to bind. bind only rejects a null root before
 * wrapping it.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentWallpaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWallpaperListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent passed with attachToParent true throws in the addView call below.
    View root = inflater.inflate(R.layout.fragment_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperListBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would succeed and store a null root. This explicit check
    // keeps getRoot() from ever returning null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("RV1ZR2VQVUM="));
    }

    // A root that is not a ConstraintLayout raises ClassCastException here.
    return new FragmentWallpaperListBinding((ConstraintLayout) rootView);
  }
}
