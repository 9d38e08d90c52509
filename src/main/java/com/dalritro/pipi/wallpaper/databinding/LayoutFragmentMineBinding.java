/*
 * Wraps the views of the layout_fragment_mine layout so callers reach its children through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * twenty-four child views by id, in a fixed order, against the inflated root and passes them all
 * to the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the missing resource, so a binding is only built when every field is
 * set. The root given to bind must itself be a ConstraintLayout, because it is cast before the
 * constructor call.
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

import com.noober.background.view.BLView;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.mine.MinePictureListView;

import unnamed.StringDecoder;

public final class LayoutFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ConstraintLayout secondaryContainer;

  @NonNull
  public final ConstraintLayout minePicContainer;

  @NonNull
  public final ConstraintLayout tertiaryContainer;

  @NonNull
  public final ConstraintLayout quaternaryContainer;

  @NonNull
  public final ConstraintLayout quinaryContainer;

  @NonNull
  public final ImageView imageTile101;

  @NonNull
  public final ImageView imageTile102;

  @NonNull
  public final ImageView imageTile31;

  @NonNull
  public final ImageView imageTile32;

  @NonNull
  public final ImageView imageTile33;

  @NonNull
  public final ImageView imageTile51;

  @NonNull
  public final ImageView imageTile52;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final MinePictureListView picturesList;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView minePicText;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BLView blockView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so a swapped pair would still compile and silently bind the wrong
   * view; keep this order matched to the call in bind.
   */
  private LayoutFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ConstraintLayout secondaryContainer,
      @NonNull ConstraintLayout minePicContainer, @NonNull ConstraintLayout tertiaryContainer,
      @NonNull ConstraintLayout quaternaryContainer, @NonNull ConstraintLayout quinaryContainer,
      @NonNull ImageView imageTile101, @NonNull ImageView imageTile102,
      @NonNull ImageView imageTile31, @NonNull ImageView imageTile32,
      @NonNull ImageView imageTile33, @NonNull ImageView imageTile51,
      @NonNull ImageView imageTile52, @NonNull ImageView vipBadge, @NonNull ImageView badgeImage,
      @NonNull ImageView titleImage, @NonNull MinePictureListView picturesList,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView minePicText,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull View dividerView,
      @NonNull BLView blockView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.secondaryContainer = secondaryContainer;
    this.minePicContainer = minePicContainer;
    this.tertiaryContainer = tertiaryContainer;
    this.quaternaryContainer = quaternaryContainer;
    this.quinaryContainer = quinaryContainer;
    this.imageTile101 = imageTile101;
    this.imageTile102 = imageTile102;
    this.imageTile31 = imageTile31;
    this.imageTile32 = imageTile32;
    this.imageTile33 = imageTile33;
    this.imageTile51 = imageTile51;
    this.imageTile52 = imageTile52;
    this.vipBadge = vipBadge;
    this.badgeImage = badgeImage;
    this.titleImage = titleImage;
    this.picturesList = picturesList;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.minePicText = minePicText;
    this.textFour = textFour;
    this.textFive = textFive;
    this.dividerView = dividerView;
    this.blockView = blockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind, so it is the view the caller attaches or
    // returns.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to build
    // LayoutParams from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams for the root
    // while inflate still returns the layout's own root, which bind needs. With attachToRoot true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching manually needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the id that failed. For example, if R.id.clMinePic is
    // absent, clAbout and clGrantVip are found, id is set to clMinePic, the null check breaks, and
    // the message names that id.
    missingId: {
      id = R.id.clAbout;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id is repeated in the tree, the first view found is the one bound.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clGrantVip;
      ConstraintLayout secondaryContainer = (ConstraintLayout) rootView.findViewById(id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = R.id.clMinePic;
      ConstraintLayout minePicContainer = (ConstraintLayout) rootView.findViewById(id);
      if (minePicContainer == null) {
        break missingId;
      }

      id = R.id.clMineStyle;
      ConstraintLayout tertiaryContainer = (ConstraintLayout) rootView.findViewById(id);
      if (tertiaryContainer == null) {
        break missingId;
      }

      id = R.id.clMineWork;
      ConstraintLayout quaternaryContainer = (ConstraintLayout) rootView.findViewById(id);
      if (quaternaryContainer == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout quinaryContainer = (ConstraintLayout) rootView.findViewById(id);
      if (quinaryContainer == null) {
        break missingId;
      }

      id = R.id.img101;
      ImageView imageTile101 = (ImageView) rootView.findViewById(id);
      if (imageTile101 == null) {
        break missingId;
      }

      id = R.id.img102;
      ImageView imageTile102 = (ImageView) rootView.findViewById(id);
      if (imageTile102 == null) {
        break missingId;
      }

      id = R.id.img31;
      ImageView imageTile31 = (ImageView) rootView.findViewById(id);
      if (imageTile31 == null) {
        break missingId;
      }

      id = R.id.img32;
      ImageView imageTile32 = (ImageView) rootView.findViewById(id);
      if (imageTile32 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView imageTile33 = (ImageView) rootView.findViewById(id);
      if (imageTile33 == null) {
        break missingId;
      }

      id = R.id.img51;
      ImageView imageTile51 = (ImageView) rootView.findViewById(id);
      if (imageTile51 == null) {
        break missingId;
      }

      id = R.id.img52;
      ImageView imageTile52 = (ImageView) rootView.findViewById(id);
      if (imageTile52 == null) {
        break missingId;
      }

      id = R.id.imgVip1;
      ImageView vipBadge = (ImageView) rootView.findViewById(id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView badgeImage = (ImageView) rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleImage = (ImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.minePicList;
      MinePictureListView picturesList = (MinePictureListView) rootView.findViewById(id);
      if (picturesList == null) {
        break missingId;
      }

      id = R.id.tvGrantVip;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tvMineEdit;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tvMinePic;
      TextView minePicText = (TextView) rootView.findViewById(id);
      if (minePicText == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_title;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tvVipDes;
      TextView textFive = (TextView) rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.v1;
      // Bound from R.id.v1. There is no cast here, so any view type with this id is accepted.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.viewHasMessage;
      BLView blockView = (BLView) rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless bind was given the layout root itself, not a
      // child or a wrapping parent.
      return new LayoutFragmentMineBinding((ConstraintLayout) rootView, backgroundView,
          secondaryContainer, minePicContainer, tertiaryContainer, quaternaryContainer,
          quinaryContainer, imageTile101, imageTile102, imageTile31, imageTile32, imageTile33,
          imageTile51, imageTile52, vipBadge, badgeImage, titleImage, picturesList, textOne, textTwo,
          minePicText, textFour, textFive, dividerView, blockView);
    }
    // getResourceName gives the full package:type/entry name, which is readable where the raw
    // integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name. The method throws instead of returning
    // null because its return type and every field are declared non-null.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
