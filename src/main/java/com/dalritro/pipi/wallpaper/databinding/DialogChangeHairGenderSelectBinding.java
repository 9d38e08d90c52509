/*
 * Binds the dialog_change_hair_gender_select layout to typed references for its three ImageViews.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks each view up
 * by id and wraps them, with the root, in an immutable binding. Callers can either inflate a fresh
 * tree or call bind on a tree they already hold. In both cases a missing id stops construction
 * with a NullPointerException naming that resource, and the private constructor is reached only
 * after every lookup succeeds, so a binding never holds a null view.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogChangeHairGenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickFemaleFreeMode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView clickMaleFreeMode;

  private DialogChangeHairGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickFemaleFreeMode, @NonNull ImageView ivTitle,
      @NonNull ImageView clickMaleFreeMode) {
    this.rootView = rootView;
    this.clickFemaleFreeMode = clickFemaleFreeMode;
    this.ivTitle = ivTitle;
    this.clickMaleFreeMode = clickMaleFreeMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHairGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHairGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView step below, which is why the third argument is always false.
    View root = inflater.inflate(R.layout.dialog_change_hair_gender_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHairGenderSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so on a break the id still names the first view
    // that was not found and the error path can report it.
    missingId: {
      id = R.id.clickFemaleFreeMode;
      ImageView clickFemaleFreeMode = rootView.findViewById(id);
      if (clickFemaleFreeMode == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.clickMaleFreeMode;
      ImageView clickMaleFreeMode = rootView.findViewById(id);
      if (clickMaleFreeMode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type raises
      // ClassCastException here instead of reaching the error path.
      return new DialogChangeHairGenderSelectBinding((ConstraintLayout) rootView,
          clickFemaleFreeMode, ivTitle, clickMaleFreeMode);
    }
    // getResourceName turns the numeric id back into its full package:type/name string, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
