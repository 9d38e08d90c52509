/*
 * Binds the fragment_portrait_driver layout: a title bar with three icons, a MinAbleTabLayout with
 * a ViewPager2, a CategoryPopLayout, and a no-network group made of a root layout, an image and
 * two texts. inflate builds the tree and delegates to bind. bind resolves eleven children in a
 * fixed order and stops at the first one missing with a NullPointerException that names it.
 * clNoNetRoot is looked up through the utils module's R class rather than this module's R, so it
 * is defined outside this module's own ids.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class FragmentPortraitDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryPopLayout popLayout;

  @NonNull
  public final ConstraintLayout noNetRoot;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Bound to id imgBack; the topIcon, midIcon and bottomIcon names do not follow the ids.
   */
  @NonNull
  public final ImageView topIcon;

  /**
   * Bound to id imgGrantVip.
   */
  @NonNull
  public final ImageView midIcon;

  /**
   * Bound to id imgHomeMore.
   */
  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView noNetImage;

  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final TextView noNetText1;

  @NonNull
  public final TextView noNetText2;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPortraitDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryPopLayout popLayout, @NonNull ConstraintLayout noNetRoot,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView topIcon,
      @NonNull ImageView midIcon, @NonNull ImageView bottomIcon, @NonNull ImageView noNetImage,
      @NonNull MinAbleTabLayout tabLayout, @NonNull TextView noNetText1,
      @NonNull TextView noNetText2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.noNetRoot = noNetRoot;
    this.titleLayout = titleLayout;
    this.topIcon = topIcon;
    this.midIcon = midIcon;
    this.bottomIcon = bottomIcon;
    this.noNetImage = noNetImage;
    this.tabLayout = tabLayout;
    this.noNetText1 = noNetText1;
    this.noNetText2 = noNetText2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is attached at most once, by the addView call below. A
    // null parent with attachToParent true fails in that call.
    View root = inflater.inflate(R.layout.fragment_portrait_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first null lookup exits the block with id still naming that view. If imgBack and the
    // views before it resolve but imgGrantVip does not, the error names imgGrantVip and the later
    // lookups never run.
    missingId: {
      id = R.id.categoryPopLayout;
      CategoryPopLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // This id comes from the utils package's R. Renaming or moving clNoNetRoot must be done
      // there, and getResourceName then reports that package's name.
      id = com.dalritro.pipi.wallpaper.utils.R.id.clNoNetRoot;
      ConstraintLayout noNetRoot = rootView.findViewById(id);
      if (noNetRoot == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.imgGrantVip;
      ImageView midIcon = rootView.findViewById(id);
      if (midIcon == null) {
        break missingId;
      }

      id = R.id.imgHomeMore;
      ImageView bottomIcon = rootView.findViewById(id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView noNetImage = rootView.findViewById(id);
      if (noNetImage == null) {
        break missingId;
      }

      id = R.id.tbHome;
      MinAbleTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoNet1;
      TextView noNetText1 = rootView.findViewById(id);
      if (noNetText1 == null) {
        break missingId;
      }

      id = R.id.tvNoNet2;
      TextView noNetText2 = rootView.findViewById(id);
      if (noNetText2 == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order has to match the constructor's parameter order, since several
      // parameters share a type: there are three ImageView icons and two TextViews in a row. The
      // root is cast to ConstraintLayout and throws ClassCastException if the layout root is
      // another type.
      return new FragmentPortraitDriverBinding((ConstraintLayout) rootView, popLayout, noNetRoot,
          titleLayout, topIcon, midIcon, bottomIcon, noNetImage, tabLayout, noNetText1, noNetText2,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the resource name of the first view not found.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==") + missingId);
  }
}
