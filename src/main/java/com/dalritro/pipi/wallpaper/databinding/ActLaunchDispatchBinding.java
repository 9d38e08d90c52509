/*
 * Wraps the root view of the act_launch_dispatch layout in a ViewBinding; no child views are
 * looked up, so the binding only holds that root and returns it from getRoot. Both inflate
 * overloads end in bind, the one place an instance is built.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActLaunchDispatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActLaunchDispatchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLaunchDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLaunchDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_launch_dispatch, parent, false);
    // Inflation passes parent only for layout params, with attachToRoot false, and the view is
    // added by hand here; a null parent with attachToParent true throws NullPointerException on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLaunchDispatchBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected explicitly
    // with a NullPointerException carrying the decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("RV1ZR2VQVUM="));
    }
    return new ActLaunchDispatchBinding(rootView);
  }
}
