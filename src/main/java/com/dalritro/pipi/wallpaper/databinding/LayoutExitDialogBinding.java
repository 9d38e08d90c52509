/*
 * Wraps the exit-dialog layout: `inflate` builds the view tree, then hands its root to `bind`,
 * which looks up each required child by id and stores them in one immutable holder. Callers use
 * the holder's public fields directly. If a child is missing, binding stops with a
 * NullPointerException naming that id, so an instance exists only when every view was found.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExitHint;

  @NonNull
  public final TextView tvExitMessage;

  /**
   * Private, so the only way to get an instance is through `bind`, which passes only views it has
   * already checked for null.
   */
  private LayoutExitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivHome, @NonNull TextView tv1,
      @NonNull TextView tvExitHint, @NonNull TextView tvExitMessage) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivHome = ivHome;
    this.tv1 = tv1;
    this.tvExitHint = tvExitHint;
    this.tvExitMessage = tvExitMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here so that the returned view is the layout's own root
    // rather than `parent`, which is what `bind` needs. `parent` is still passed so that its
    // layout params apply.
    View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup, so after a break out of this labeled block it holds the
    // first id not found. Lookups run in this fixed order.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_exit_hint;
      TextView tvExitHint = rootView.findViewById(id);
      if (tvExitHint == null) {
        break missingId;
      }

      id = R.id.tv_exit_message;
      TextView tvExitMessage = rootView.findViewById(id);
      if (tvExitMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if `rootView` is not a RelativeLayout, for example when a child
      // view is passed in instead of the layout root.
      return new LayoutExitDialogBinding((RelativeLayout) rootView, frameLayout, ivHome, tv1,
          tvExitHint, tvExitMessage);
    }
    // `getResourceName` gives the full package:type/entry name, for example one ending in id/tv1
    // when `tv1` was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
