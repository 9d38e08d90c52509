/*
 * Binds the views of the item_home_category_pop_list layout: a RelativeLayout root holding an icon
 * image and a category text. inflate creates the tree and forwards its root to bind. bind finds
 * both children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeCategoryPopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView categoryText;

  private ItemHomeCategoryPopListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while the parent still supplies
    // layout params. Attaching happens below, and only when it is asked for.
    View root = inflater.inflate(R.layout.item_home_category_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryPopListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // categoryText is read from the tvHomeCategoryListItem id.
      id = R.id.tvHomeCategoryListItem;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemHomeCategoryPopListBinding((RelativeLayout) rootView, iconImage, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.bind result followed by the missing view's full resource
    // name.
    throw new NullPointerException(StringDecoder.bind("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
