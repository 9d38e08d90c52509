/*
 * Binds layout_home_category_pop_list. inflate creates the tree, and bind resolves an ImageView, a
 * FlowLayout from the flowlayout library and a TextView by id before building the binding. A
 * missing view stops bind at its id and raises a NullPointerException naming it, so no field is
 * ever left null.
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
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutHomeCategoryPopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final TextView tagText;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private LayoutHomeCategoryPopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popIcon, @NonNull FlowLayout tagFlowLayout, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.popIcon = popIcon;
    this.tagFlowLayout = tagFlowLayout;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; attaching is done separately below, so
    // inflate returns the layout root.
    View root = inflater.inflate(R.layout.layout_home_category_pop_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCategoryPopListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null exits this block with id naming that
    // view.
    missingId: {
      id = R.id.imgHomeCategoryClose;
      ImageView popIcon = (ImageView) rootView.findViewById(id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.listHomeCategoryPop;
      FlowLayout tagFlowLayout = (FlowLayout) rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root.
      return new LayoutHomeCategoryPopListBinding((ConstraintLayout) rootView, popIcon,
          tagFlowLayout, tagText);
    }
    // Looking up the resource name gives the message a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
