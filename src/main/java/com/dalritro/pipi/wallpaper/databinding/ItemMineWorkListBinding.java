/*
 * Binds the item_mine_work_list layout to a typed holder. The layout is a CardView holding a
 * thumbnail image and a delete icon. inflate builds the tree and passes the root to bind. bind
 * finds the thumbnail first and then the delete icon. If either is missing, it throws an exception
 * naming the missing id instead of returning a partly filled binding.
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

public final class ItemMineWorkListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivDelete;

  private ItemMineWorkListBinding(@NonNull CardView rootView, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params that match parent;
    // attachment is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_mine_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWorkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Both lookups write id before searching, so a break from either check leaves exactly the id
    // that could not be found.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Only reached when both views exist; the cast requires the layout root to be a CardView.
      return new ItemMineWorkListBinding((CardView) rootView, ivThumbnail, ivDelete);
    }
    // For example, a missing ivDelete gives the resource name of R.id.ivDelete appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
