/*
 * Binds the tab_item_home_category layout, pairing a category icon with its tab text so callers
 * reach both through one object. inflate builds the tree and hands the root to bind, which checks
 * the icon first and the text second. Both must be found, or the call throws naming the first
 * missing view's resource name.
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

public final class TabItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView tabItemText;

  private TabItemHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHomeCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = rootView.findViewById(R.id.categoryIcon);
      if (categoryIcon == null) {
        break missingId;
      }

      // tvTabItem comes from the R class in the utils package. The common, main and mine-work tab
      // bindings look up the same id.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem;
      TextView tabItemText = rootView.findViewById(com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem);
      if (tabItemText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TabItemHomeCategoryBinding((RelativeLayout) rootView, categoryIcon, tabItemText);
    }
    // Reached only by a break. If categoryIcon is absent, id is R.id.categoryIcon and the text
    // lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
