/*
 * Binds the views of the item_home_tab_list_type_ad layout: a CardView root with one FrameLayout,
 * adContainer. inflate builds the tree and forwards the root to bind. bind checks that this single
 * child exists before wrapping both views in the binding.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeTabListTypeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ItemHomeTabListTypeAdBinding(@NonNull CardView rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabListTypeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabListTypeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is skipped here and done below only on request, so the parent only shapes the
    // root's layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_tab_list_type_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabListTypeAdBinding bind(@NonNull View rootView) {
    // On a missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when the container was found; the cast requires a CardView root.
      return new ItemHomeTabListTypeAdBinding((CardView) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, the id reported is always R.id.adContainer.
    throw new NullPointerException(StringDecoder.bind("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
