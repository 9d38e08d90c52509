/*
 * Binds a category-tab layout whose root is a RelativeLayout and exposes a text view and an
 * indicator view. Callers inflate through either inflate overload or call bind on an existing
 * tree, and the binding is built only after both lookups succeed. If a child is missing, bind
 * throws NullPointerException with that child's resource name appended.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutImgStickerCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemText;

  /**
   * Typed as plain View, so any widget class carrying the tabIndicator id satisfies the lookup.
   */
  @NonNull
  public final View tabIndicator;

  private LayoutImgStickerCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabItemText, @NonNull View tabIndicator) {
    this.rootView = rootView;
    this.tabItemText = tabItemText;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgStickerCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgStickerCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_img_sticker_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgStickerCategoryTabBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The text view id comes from com.dalritro.pipi.wallpaper.utils instead of this package, so
      // both ids must resolve inside this layout's tree.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem;
      TextView tabItemText = rootView.findViewById(id);
      if (tabItemText == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      View tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new LayoutImgStickerCategoryTabBinding((RelativeLayout) rootView, tabItemText,
          tabIndicator);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
    .concat(missingId2));
  }
}
