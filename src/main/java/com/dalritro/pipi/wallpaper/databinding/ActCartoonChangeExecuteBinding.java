/*
 * Wraps the root ConstraintLayout of act_cartoon_change_execute together with five of its
 * children, resolved once by id in bind. Creation runs from inflate through bind to the private
 * constructor, which is reached only after all five lookups succeed. The fields are final and set
 * only in that constructor, so each binding keeps the same view references for its whole life.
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

/**
 * 卡通形象
 */
public final class ActCartoonChangeExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView found under id btSave, not under a title id.
   */
  @NonNull
  public final TextView title;

  /**
   * The list view, found under id cartoonList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * View with id imgPreView; img2 below is the view with id ivClose.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  private ActCartoonChangeExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
    this.clBottom = clBottom;
    this.img1 = img1;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActCartoonChangeExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCartoonChangeExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.act_cartoon_change_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCartoonChangeExecuteBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message
    int id;
    // A break out of a labeled plain block sends every failed lookup to the single error path
    // after it, with id set. Leaving the block without a break cannot happen, because it ends in a
    // return.
    missingId: {
      TextView title = rootView.findViewById(R.id.btSave);
      if (title == null) {
        id = R.id.btSave;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.cartoonList);
      if (recyclerView == null) {
        id = R.id.cartoonList;
        break missingId;
      }

      ConstraintLayout clBottom = rootView.findViewById(R.id.clBottom);
      if (clBottom == null) {
        id = R.id.clBottom;
        break missingId;
      }

      ImageView img1 = rootView.findViewById(R.id.imgPreView);
      if (img1 == null) {
        id = R.id.imgPreView;
        break missingId;
      }

      ImageView img2 = rootView.findViewById(R.id.ivClose);
      if (img2 == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. All five children are
      // non-null at this point.
      return new ActCartoonChangeExecuteBinding((ConstraintLayout) rootView, title, recyclerView,
          clBottom, img1, img2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the first id whose lookup came back null.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
