/*
 * Binds the activity_about layout by finding eleven views under a ConstraintLayout root. One of
 * them is an included title block that is held as its own nested binding. The static inflate
 * overloads feed bind, which checks each id in turn and either builds the binding or throws naming
 * the first missing id. The fields are public and final, so callers read the views directly but
 * cannot reassign them.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView aboutLogo;

  /**
   * This field is typed as the nested binding, not as a View, because bind passes the view found
   * under R.id.includeTitle through ViewCommentTitleBinding.bind.
   */
  @NonNull
  public final ViewCommentTitleBinding titleInclude;

  @NonNull
  public final RelativeLayout itemOne;

  @NonNull
  public final RelativeLayout itemTwo;

  @NonNull
  public final RelativeLayout itemThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView devicesIdText;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView aboutLogo,
      @NonNull ViewCommentTitleBinding titleInclude, @NonNull RelativeLayout itemOne,
      @NonNull RelativeLayout itemTwo, @NonNull RelativeLayout itemThree, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView devicesIdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.aboutLogo = aboutLogo;
    this.titleInclude = titleInclude;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.devicesIdText = devicesIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the error path can name whichever view came
    // back null.
    int id;
    // A break from anywhere in this block skips the constructor. Only a run in which all eleven
    // lookups succeed reaches the return statement.
    missingId: {
      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.imgAboutLogo;
      ImageView aboutLogo = rootView.findViewById(id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View titleInclude = rootView.findViewById(id);
      // The null check runs before the nested bind, so ViewCommentTitleBinding.bind is never
      // handed null from this method.
      if (titleInclude == null) {
        break missingId;
      }
      // This call sits mid-sequence. An exception it throws propagates before itemOne through
      // tvDevicesId are checked, and bypasses this method's missing-id message.
      ViewCommentTitleBinding bindtitleInclude = ViewCommentTitleBinding.bind(titleInclude);

      id = R.id.itemOne;
      RelativeLayout itemOne = rootView.findViewById(id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      RelativeLayout itemTwo = rootView.findViewById(id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.itemThree;
      RelativeLayout itemThree = rootView.findViewById(id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tvDevicesId;
      TextView devicesIdText = rootView.findViewById(id);
      if (devicesIdText == null) {
        break missingId;
      }

      // The root is cast without a check. A top-level view of any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityAboutBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, aboutLogo, bindtitleInclude, itemOne, itemTwo, itemThree, textOne, textTwo,
          devicesIdText);
    }
    // For example, a missing tvDevicesId produces the decoded prefix followed by a resource name
    // ending in id/tvDevicesId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
