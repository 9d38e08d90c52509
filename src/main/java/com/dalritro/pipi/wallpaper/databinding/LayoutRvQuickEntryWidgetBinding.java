/*
 * Binds a quick-entry widget layout whose root is a RelativeLayout and exposes thirteen child
 * views as final fields: five image views, five text views and three nested RelativeLayouts. Both
 * inflate overloads funnel into bind, which resolves each child in a fixed sequence and constructs
 * the binding only when all thirteen are present. The first absent view stops the sequence, and
 * bind throws NullPointerException carrying that view's resource name. Several fields are bound to
 * ids whose names differ from the field names, so the mapping in bind, not the field name, decides
 * which view a field holds.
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

public final class LayoutRvQuickEntryWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgBadge;

  /**
   * llRoot is a child looked up by the llRoot id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCategory;

  /**
   * Despite its name, this field is a RelativeLayout, looked up under the tvChange id.
   */
  @NonNull
  public final RelativeLayout tvChangeLayout;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final TextView tvMyProduct;

  /**
   * Private, so every instance comes from bind and each of the thirteen fields is non-null.
   */
  private LayoutRvQuickEntryWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView imgDes, @NonNull ImageView imgIcon,
      @NonNull ImageView imgThumb, @NonNull ImageView imgBadge, @NonNull RelativeLayout llRoot,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCategory,
      @NonNull RelativeLayout tvChangeLayout, @NonNull TextView changeText,
      @NonNull RelativeLayout extraLayout, @NonNull TextView tvMyProduct) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgDes = imgDes;
    this.imgIcon = imgIcon;
    this.imgThumb = imgThumb;
    this.imgBadge = imgBadge;
    this.llRoot = llRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCategory = tvCategory;
    this.tvChangeLayout = tvChangeLayout;
    this.changeText = changeText;
    this.extraLayout = extraLayout;
    this.tvMyProduct = tvMyProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuickEntryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuickEntryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind requires.
    View root = inflater.inflate(R.layout.layout_rv_quick_entry_widget, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuickEntryWidgetBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported: with imgThumb and tvMyProduct both
    // absent, the block exits at imgThumb and the error names imgThumb.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgDes;
      ImageView imgDes = rootView.findViewById(id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      ImageView imgBadge = rootView.findViewById(id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.llRoot;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The view under tvChange is typed RelativeLayout, so a view of another class with this id
      // would throw ClassCastException at this assignment.
      id = R.id.tvChange;
      RelativeLayout tvChangeLayout = rootView.findViewById(id);
      if (tvChangeLayout == null) {
        break missingId;
      }

      // changeText and extraLayout come from tvChangeText and tvExtraLayout, so renaming either
      // field leaves its lookup id unchanged.
      id = R.id.tvChangeText;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tvExtraLayout;
      RelativeLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.tvMyProduct;
      TextView tvMyProduct = rootView.findViewById(id);
      if (tvMyProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutRvQuickEntryWidgetBinding((RelativeLayout) rootView, img1, imgDes, imgIcon,
          imgThumb, imgBadge, llRoot, tv1, tv2, tvCategory, tvChangeLayout, changeText, extraLayout,
          tvMyProduct);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
    .concat(missingId2));
  }
}
