/*
 * Binds the item_mine_picture_add layout, whose root is a single ImageView, to a typed holder.
 * Either inflate overload builds the view tree and hands its root to bind. bind stores that one
 * view object as both the root and pictureImage, so the two refer to the same ImageView.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemMinePictureAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pictureImage;

  private ItemMinePictureAddBinding(@NonNull ImageView rootView, @NonNull ImageView pictureImage) {
    this.rootView = rootView;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to parent,
    // and the explicit addView below then decides whether the view is attached.
    View root = inflater.inflate(R.layout.item_mine_picture_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePictureAddBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root gets a NullPointerException with a fixed decoded
    // message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("RV1ZR2VQVUM="));
    }

    // The root is itself the picture view, so a layout whose root is not an ImageView fails here
    // with ClassCastException.
    ImageView pictureImage = (ImageView) rootView;

    return new ItemMinePictureAddBinding((ImageView) rootView, pictureImage);
  }
}
