/*
 * Gives typed access to the four views of one filter-strip row. The inflate overloads build the
 * row and always pass it to bind. bind looks up the two image holders, the name label and the
 * selection marker in a fixed order, and builds the holder only when all four exist. Otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallatro.show.R;

import unnamed.StringDecoder;

/**
 * Typed view holder for R.layout.sparkle_item_filter_edit, one row of the filter strip; the root is
 * the row's click target.
 */
public final class SparkleItemFilterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotConvertHolder;

  @NonNull
  public final ImageView ivPreviewHolder;

  @NonNull
  public final TextView tvEditItemName;

  @NonNull
  public final View viewSelect;

  private SparkleItemFilterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotConvertHolder, @NonNull ImageView ivPreviewHolder,
      @NonNull TextView tvEditItemName, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivNotConvertHolder = ivNotConvertHolder;
    this.ivPreviewHolder = ivPreviewHolder;
    this.tvEditItemName = tvEditItemName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleItemFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleItemFilterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself. Adding it by hand afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sparkle_item_filter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleItemFilterEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view stops the search.
    missingId: {
      // The order of lookups decides which id is reported. For example, if both image holders are
      // missing, the message names iv_not_convert_holder, not iv_preview_holder.
      id = R.id.iv_not_convert_holder;
      ImageView ivNotConvertHolder = rootView.findViewById(id);
      if (ivNotConvertHolder == null) {
        break missingId;
      }

      id = R.id.iv_preview_holder;
      ImageView ivPreviewHolder = rootView.findViewById(id);
      if (ivPreviewHolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_name;
      TextView tvEditItemName = rootView.findViewById(id);
      if (tvEditItemName == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast requires the row layout's root element to be a ConstraintLayout, or bind throws
      // ClassCastException.
      return new SparkleItemFilterEditBinding((ConstraintLayout) rootView, ivNotConvertHolder,
          ivPreviewHolder, tvEditItemName, viewSelect);
    }
    // The id is the one that broke out of the block, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the full resource name of the id that broke out
    // of the block.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
