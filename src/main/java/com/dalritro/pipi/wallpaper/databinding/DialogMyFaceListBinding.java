/*
 * Binds a dialog layout holding a MinePictureListView and four text views: inflate builds the tree
 * and passes its root to bind, which resolves the five children by id in declaration order. The
 * first id not found ends the lookups and is reported by resource name in an exception. Otherwise
 * the found views become public final fields alongside the private root returned by getRoot.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.mine.MinePictureListView;

import unnamed.StringDecoder;

public final class DialogMyFaceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MinePictureListView pictureListView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private DialogMyFaceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinePictureListView pictureListView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.pictureListView = pictureListView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the optional parent supply layout parameters while the
    // caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.dialog_my_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFaceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.minePicList;
      // findViewById searches the root and its descendants; the result is cast to the app's own
      // MinePictureListView, which fails with ClassCastException for any other view type.
      MinePictureListView pictureListView = (MinePictureListView) rootView.findViewById(id);
      if (pictureListView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Unlike the other four ids, tvTitle is taken from the utils package's R class, so the
      // layout must use that id.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTitle;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      return new DialogMyFaceListBinding((ConstraintLayout) rootView, pictureListView, firstText,
          secondText, thirdText, fourthText);
    }
    // Reached only via break; id then holds the failed lookup, for example R.id.tvEdit when that
    // is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw=="
    ).concat(missingId));
  }
}
