/*
 * Binds the tab_item_mine_work layout with the same shape as the main tab binding: a label text
 * view and an untyped View with id tabItemIndicator. inflate creates the views, and bind looks up
 * the label, then the indicator. It returns the binding when both exist and otherwise throws with
 * the first missing id's resource name.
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

public final class TabItemMineWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemText;

  @NonNull
  public final View tabItemIndicator;

  private TabItemMineWorkBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItemText,
      @NonNull View tabItemIndicator) {
    this.rootView = rootView;
    this.tabItemText = tabItemText;
    this.tabItemIndicator = tabItemIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_mine_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMineWorkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The label id comes from the R class in the utils package, and the indicator's id from this
      // app's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem;
      TextView tabItemText = rootView.findViewById(com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem);
      if (tabItemText == null) {
        break missingId;
      }

      id = R.id.tabItemIndicator;
      View tabItemIndicator = rootView.findViewById(R.id.tabItemIndicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      return new TabItemMineWorkBinding((RelativeLayout) rootView, tabItemText, tabItemIndicator);
    }
    // For example, a layout without tabItemIndicator finds the label, then breaks with id set to
    // R.id.tabItemIndicator, and the message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
