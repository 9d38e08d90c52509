/*
 * Wraps the fragment_hair_change_placeholder layout, whose binding exposes only its root
 * ConstraintLayout and no child views. bind performs no id lookups. It only rejects a null root
 * and casts it, and both inflate overloads end there.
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

public final class FragmentHairChangePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private FragmentHairChangePlaceholderBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHairChangePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairChangePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_hair_change_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairChangePlaceholderBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no children to check, so the only failure reported as a
    // NullPointerException is a null root passed in directly.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("RV1ZR2VQVUM="));
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentHairChangePlaceholderBinding((ConstraintLayout) rootView);
  }
}
