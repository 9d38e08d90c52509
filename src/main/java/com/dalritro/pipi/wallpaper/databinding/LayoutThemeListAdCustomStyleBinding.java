/*
 * Binds the layout_theme_list_ad_custom_style tree and exposes the eight child views of the ad
 * card as typed public fields. inflate creates the views and hands the root to bind. bind looks up
 * all eight ids in declaration order and constructs the binding only once every lookup succeeds. A
 * missing view ends the lookup block and becomes a NullPointerException carrying that view's
 * resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutThemeListAdCustomStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final FrameLayout tagFrame;

  @NonNull
  public final ImageView adBanner;

  /**
   * The constructor is private, so the only way to get an instance is through bind. Every field is
   * therefore set from a successful lookup, and none is null.
   */
  private LayoutThemeListAdCustomStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adClose, @NonNull FrameLayout adLayout, @NonNull TextView adDescription,
      @NonNull ImageView adTag, @NonNull TextView adTitle, @NonNull CardView adContainer,
      @NonNull FrameLayout tagFrame, @NonNull ImageView adBanner) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adLayout = adLayout;
    this.adDescription = adDescription;
    this.adTag = adTag;
    this.adTitle = adTitle;
    this.adContainer = adContainer;
    this.tagFrame = tagFrame;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeListAdCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeListAdCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent, while addView below does the attaching. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_theme_list_ad_custom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeListAdCustomStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so the first missing view ends the block. For
    // example, if ad_layout is absent, adClose was found, id equals R.id.ad_layout, and the six
    // later lookups never run.
    missingId: {
      id = R.id.adClose;
      ImageView adClose = rootView.findViewById(R.id.adClose);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = rootView.findViewById(R.id.ad_layout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adDes;
      TextView adDescription = rootView.findViewById(R.id.adDes);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adTag;
      ImageView adTag = rootView.findViewById(R.id.adTag);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = rootView.findViewById(R.id.adTitle);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.cdAdContainer;
      CardView adContainer = rootView.findViewById(R.id.cdAdContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.flTag;
      FrameLayout tagFrame = rootView.findViewById(R.id.flTag);
      if (tagFrame == null) {
        break missingId;
      }

      id = R.id.imgAdBanner;
      ImageView adBanner = rootView.findViewById(R.id.imgAdBanner);
      if (adBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutThemeListAdCustomStyleBinding((RelativeLayout) rootView, adClose, adLayout,
          adDescription, adTag, adTitle, adContainer, tagFrame, adBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecoder.decode with the failing view's resource
    // name appended.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
