/*
 * Binds the main_tab_item layout, giving callers the tab's icon and name views as fields of one
 * object. inflate builds the view tree and delegates to bind, which looks up the icon, then the
 * name, and throws naming whichever is missing first.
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

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private MainTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.main_iv_item_icon;
      ImageView itemIcon = rootView.findViewById(R.id.main_iv_item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      // The name view's id resolves through the R class in the utils package, while the icon's id
      // comes from this app's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.main_tv_item_name;
      TextView itemName = rootView.findViewById(com.dalritro.pipi.wallpaper.utils.R.id.main_tv_item_name);
      if (itemName == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainTabItemBinding((RelativeLayout) rootView, itemIcon, itemName);
    }
    // If the icon is missing, the name lookup never runs, and the error names main_iv_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
