/*
 * Binds the fragment_mine_work layout and exposes its list, the empty-state image and layout, and
 * four TextViews as final public fields. inflate creates the view tree and delegates to bind. bind
 * resolves seven children in order and throws a NullPointerException naming the first one that is
 * absent. Several field names differ from their layout ids: contentLayout is clEmpty, primaryText
 * is tv1, secondaryText is tvDelete, and tertiaryText is tvEmpty. Use the ids when editing the
 * XML.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentMineWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id clEmpty, not to a view named for content.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView primaryText;

  /**
   * Bound to id tvDelete.
   */
  @NonNull
  public final TextView secondaryText;

  /**
   * Bound to id tvEmpty; emptyTipsText is the separate tvEmptyTips view.
   */
  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView emptyTipsText;

  private FragmentMineWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull TextView emptyTipsText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.emptyTipsText = emptyTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and the optional addView
    // below performs the attach. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and the block exits at the first null. If clEmpty and ivEmpty
    // exist but rvWork does not, id holds rvWork and the remaining four lookups are skipped.
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rvWork;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tertiaryText = rootView.findViewById(id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips;
      TextView emptyTipsText = rootView.findViewById(id);
      if (emptyTipsText == null) {
        break missingId;
      }

      // The constructor order must match the field order. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMineWorkBinding((ConstraintLayout) rootView, contentLayout, emptyImage,
          recyclerView, primaryText, secondaryText, tertiaryText, emptyTipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of whichever id failed.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
