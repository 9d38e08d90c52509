/*
 * Holds typed references to the views of the activity_main layout. The ConstraintLayout root
 * doubles as the mainTitle field, and the rest is a hint image, a linear layout, a plain view, a
 * TabLayout and a ViewPager2. inflate feeds bind, and bind looks each child up by id, stopping at
 * the first absent one with a NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 视图绑定组件
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id imgChangeHairHint. linearLayout holds llChangeHair and viewball
   * holds vChangeHair.
   */
  @NonNull
  public final ImageView ivVipBuy;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as rootView, since bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout mainTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so any view class with id vChangeHair is accepted.
   */
  @NonNull
  public final View viewball;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipBuy,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout mainTitle,
      @NonNull TabLayout tabLayout, @NonNull View viewball, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivVipBuy = ivVipBuy;
    this.linearLayout = linearLayout;
    this.mainTitle = mainTitle;
    this.tabLayout = tabLayout;
    this.viewball = viewball;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added to it by hand
    // after an unattached inflate.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup exits the labeled block early with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.imgChangeHairHint;
      ImageView ivVipBuy = (ImageView) rootView.findViewById(id);
      if (ivVipBuy == null) {
        break missingId;
      }

      id = R.id.llChangeHair;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it can never be the id reported as missing.
      // It fails only if the root is not a ConstraintLayout.
      ConstraintLayout mainTitle = (ConstraintLayout) rootView;

      // The ids of tabLayout and viewPager come from the R class in the utils package.
      id = com.dalritro.pipi.wallpaper.utils.R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vChangeHair;
      View viewball = rootView.findViewById(id);
      if (viewball == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.utils.R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, ivVipBuy, linearLayout,
          mainTitle, tabLayout, viewball, viewPager);
    }
    // Only a break reaches this line. The numeric id becomes its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
