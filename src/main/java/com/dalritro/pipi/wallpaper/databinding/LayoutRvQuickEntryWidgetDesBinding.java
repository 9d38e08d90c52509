/*
 * Binds a small layout whose root is a LinearLayout and exposes two image views. Callers inflate
 * through either overload or call bind directly, and bind builds the binding only after both
 * lookups succeed. If a view is missing, bind throws NullPointerException naming the first missing
 * id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutRvQuickEntryWidgetDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  /**
   * Private, so instances exist only after bind has resolved both image views.
   */
  private LayoutRvQuickEntryWidgetDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuickEntryWidgetDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuickEntryWidgetDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_rv_quick_entry_widget_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuickEntryWidgetDesBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // imgFirst is found under imgThumb and imgSecond under imgBadge, the same ids
      // LayoutRvQuickEntryWidgetBinding uses. This does not conflict, because findViewById
      // searches only this binding's own tree.
      id = R.id.imgThumb;
      ImageView imgFirst = rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      ImageView imgSecond = rootView.findViewById(id);
      if (imgSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutRvQuickEntryWidgetDesBinding((LinearLayout) rootView, imgFirst, imgSecond);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
    .concat(missingId2));
  }
}
