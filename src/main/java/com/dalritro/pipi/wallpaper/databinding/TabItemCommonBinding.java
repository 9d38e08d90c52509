/*
 * Binds the tab_item_common layout, exposing an inner RelativeLayout and its text view for a tab
 * item. inflate creates the views and passes the root to bind. bind looks up the layout before the
 * text and builds the binding only if both exist; otherwise it throws with the missing id's
 * resource name.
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

public final class TabItemCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root. Because findViewById also checks the root view itself, this may be
   * the root or a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tabItemLayout;

  @NonNull
  public final TextView tabItemText;

  private TabItemCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabItemLayout, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemLayout = tabItemLayout;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses the parent to build layout params. The
    // explicit addView attaches the root when asked.
    View root = inflater.inflate(R.layout.tab_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rlTabItem;
      RelativeLayout tabItemLayout = rootView.findViewById(R.id.rlTabItem);
      if (tabItemLayout == null) {
        break missingId;
      }

      // The text id comes from the R class in the utils package, not from this app's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem;
      TextView tabItemText = rootView.findViewById(com.dalritro.pipi.wallpaper.utils.R.id.tvTabItem);
      if (tabItemText == null) {
        break missingId;
      }

      return new TabItemCommonBinding((RelativeLayout) rootView, tabItemLayout, tabItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
