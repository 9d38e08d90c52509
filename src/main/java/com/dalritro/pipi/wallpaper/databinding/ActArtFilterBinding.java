/*
 * Gives typed access to six children of the act_art_filter layout, among them a TabLayout and a
 * RecyclerView named rvTypes. inflate builds the view hierarchy and passes its root to bind. bind
 * can also be called on a root that is already inflated. A failed lookup surfaces as a
 * NullPointerException from bind rather than as a null field, so every field is set once an
 * instance exists.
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

import com.google.android.material.tabs.TabLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 艺术滤镜
 */
public final class ActArtFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id btSave and typed as TextView, which a Button in the layout would
   * also satisfy because Button extends TextView.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TabLayout tabs;

  private ActArtFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull RecyclerView rvTypes, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.title = title;
    this.clBottom = clBottom;
    this.img1 = img1;
    this.img2 = img2;
    this.rvTypes = rvTypes;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActArtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActArtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate while attaching stays off, so the root's layout
    // parameters are built for that parent's type.
    View root = inflater.inflate(R.layout.act_art_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActArtFilterBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message
    int id;
    missingId: {
      // The checks run top to bottom, so when several ids are missing only the earliest one in
      // this sequence is reported: btSave first, tabs last.
      TextView title = rootView.findViewById(R.id.btSave);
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

      RecyclerView rvTypes = rootView.findViewById(R.id.rvTypes);
      if (rvTypes == null) {
        id = R.id.rvTypes;
        break missingId;
      }

      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }

      return new ActArtFilterBinding((ConstraintLayout) rootView, title, clBottom, img1, img2,
          rvTypes, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the output of StringDecoder.decode followed by the missing view's resource
    // name. The method throws here instead of returning a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
