/*
 * Gives typed access to nine children of the act_img_sticker_detail layout. They include an
 * ImageMattingView, a project MinAbleTabLayout, a ViewPager2 and two FrameLayouts. inflate builds
 * the hierarchy and passes the root to bind. bind looks up all nine ids in a fixed order and
 * builds the binding only when each is found; otherwise it throws at the first one missing. Every
 * field is final and set once by the private constructor.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brimelor.base.view.stickerview.ImageMattingView;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class ActImgStickerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout flLayout1;

  @NonNull
  public final ImageView ivBg;

  /**
   * ImageMattingView found under id matkingView, spelled the same way as the field.
   */
  @NonNull
  public final ImageMattingView matkingView;

  /**
   * Typed as MinAbleTabLayout, so the tabLayout element in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Bound to the id view_page.
   */
  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Takes the root plus nine children, in the same order as the return statement in bind passes
   * them.
   */
  private ActImgStickerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptions, @NonNull FrameLayout flLayout,
      @NonNull FrameLayout flLayout1, @NonNull ImageView ivBg, @NonNull ImageMattingView matkingView,
      @NonNull MinAbleTabLayout tabLayout, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.clOptions = clOptions;
    this.flLayout = flLayout;
    this.flLayout1 = flLayout1;
    this.ivBg = ivBg;
    this.matkingView = matkingView;
    this.tabLayout = tabLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImgStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImgStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root. The optional
    // attach follows.
    View root = inflater.inflate(R.layout.act_img_sticker_detail, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImgStickerDetailBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message
    int id;
    missingId: {
      // Nine checks run in order from clOptions to view_page. If, for example, ivBg and tvSecond
      // are both absent, ivBg is reported and tvSecond is never looked up.
      ConstraintLayout clOptions = rootView.findViewById(R.id.clOptions);
      if (clOptions == null) {
        id = R.id.clOptions;
        break missingId;
      }

      FrameLayout flLayout = rootView.findViewById(R.id.flLayout);
      if (flLayout == null) {
        id = R.id.flLayout;
        break missingId;
      }

      // flLayout1 has its own id and is resolved separately from flLayout, so each FrameLayout
      // must exist.
      FrameLayout flLayout1 = rootView.findViewById(R.id.flLayout1);
      if (flLayout1 == null) {
        id = R.id.flLayout1;
        break missingId;
      }

      ImageView ivBg = rootView.findViewById(R.id.ivBg);
      if (ivBg == null) {
        id = R.id.ivBg;
        break missingId;
      }

      ImageMattingView matkingView = rootView.findViewById(R.id.matkingView);
      if (matkingView == null) {
        id = R.id.matkingView;
        break missingId;
      }

      MinAbleTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      TextView tvFirst = rootView.findViewById(R.id.tvFirst);
      if (tvFirst == null) {
        id = R.id.tvFirst;
        break missingId;
      }

      TextView tvSecond = rootView.findViewById(R.id.tvSecond);
      if (tvSecond == null) {
        id = R.id.tvSecond;
        break missingId;
      }

      ViewPager2 viewPage = rootView.findViewById(R.id.view_page);
      if (viewPage == null) {
        id = R.id.view_page;
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The root is cast to
      // ConstraintLayout here.
      return new ActImgStickerDetailBinding((ConstraintLayout) rootView, clOptions, flLayout,
          flLayout1, ivBg, matkingView, tabLayout, tvFirst, tvSecond, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the StringDecoder.decode result with the resource name of the first
    // missing id. No binding is returned in that case.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
