/*
 * Binds the views of the item_home_tab_list layout: a CardView root with two image views. inflate
 * builds the tree and hands the root to bind, which finds firstImage and then secondImage by id.
 * It throws on the first one that is absent, so no binding is ever returned with a null field.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeTabListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private ItemHomeTabListBinding(@NonNull CardView rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attaching nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      // secondImage is looked up by the imageView id, not by an id that matches the field name.
      id = R.id.imageView;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      return new ItemHomeTabListBinding((CardView) rootView, firstImage, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If firstImage is missing, id still holds R.id.firstImage here, so that is the name reported.
    throw new NullPointerException(StringDecoder.bind("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
