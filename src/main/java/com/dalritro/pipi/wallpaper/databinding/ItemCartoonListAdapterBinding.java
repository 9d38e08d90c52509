/*
 * Binds the views of the item_cartoon_list_adapter layout. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up five child views by id and keeps them in final
 * fields beside the root. Callers either inflate a new row or bind one that is already inflated,
 * and both paths end in the same lookup. A layout that lacks any of the five ids therefore fails
 * when the binding is created, with a NullPointerException, not later when a field is used.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemCartoonListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  private ItemCartoonListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clRootView,
      @NonNull ImageView pictureImage, @NonNull ImageView badgeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clRootView = clRootView;
    this.pictureImage = pictureImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cartoon_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonListAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clRootView;
      ConstraintLayout clRootView = rootView.findViewById(id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.pictureImage;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // a ClassCastException.
      return new ItemCartoonListAdapterBinding((ConstraintLayout) rootView, cardView, clRootView,
          pictureImage, badgeImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.bind followed by the full resource name of the
    // id that was not found.
    throw new NullPointerException(StringDecoder.bind("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
