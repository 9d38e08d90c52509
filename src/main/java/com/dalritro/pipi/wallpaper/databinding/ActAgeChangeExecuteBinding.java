/*
 * Gives typed access to five child views of the act_age_change_execute layout so callers do not
 * repeat findViewById lookups. Both inflate overloads lead into bind, which looks up each child by
 * id in a fixed order. If all are found, bind builds the binding; otherwise it throws at the first
 * missing one. The root is held privately and handed out through getRoot, for example to pass to
 * setContentView.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 年龄变化
 */
public final class ActAgeChangeExecuteBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the Button whose id is btSave; no view with a title id is looked up.
   */
  @NonNull
  public final Button title;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  private ActAgeChangeExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button title,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.clBottom = clBottom;
    this.img1 = img1;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgeChangeExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgeChangeExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.act_age_change_execute, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and calls the parent directly, so a null parent in
      // that case throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgeChangeExecuteBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message
    int id;
    // Each lookup that returns null stores its id and breaks out of this labeled block, skipping
    // the constructor. For example, if ageList exists but btSave does not, id becomes R.id.btSave
    // and ivClose is never checked.
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.ageList);
      if (recyclerView == null) {
        id = R.id.ageList;
        break missingId;
      }

      Button title = rootView.findViewById(R.id.btSave);
      if (title == null) {
        id = R.id.btSave;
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

      return new ActAgeChangeExecuteBinding((ConstraintLayout) rootView, recyclerView, title,
          clBottom, img1, img2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
