/*
 * Binds the dialog_free_gift layout to two ImageViews and a LinearLayout container. inflate builds
 * the tree and passes its root to bind. bind resolves the three views by id in order and returns
 * an immutable binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogFreeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Holds the view whose id is ivClose.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout tvContentContainer;

  private DialogFreeGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivTitle, @NonNull LinearLayout tvContentContainer) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivTitle = ivTitle;
    this.tvContentContainer = tvContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. Only when attachToParent is true is it added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a failed lookup leaves it naming that view. For example, if
    // iv1 and ivClose exist but tvContentContainer does not, the message names tvContentContainer.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvContentContainer;
      // The result is cast to LinearLayout on assignment, so a view of another type with this id
      // throws ClassCastException rather than reaching the error path.
      LinearLayout tvContentContainer = rootView.findViewById(id);
      if (tvContentContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given this layout's root view.
      return new DialogFreeGiftBinding((ConstraintLayout) rootView, iv1, ivTitle,
          tvContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
