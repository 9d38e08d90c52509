/*
 * Binds the views of the activity_mine_work layout, a screen with a tab strip, a divider and a
 * ViewPager2, to typed fields. The inflate overloads create the view tree and pass its root to
 * bind. bind finds six children in order and fails fast on the first one absent. Once the binding
 * is constructed, its fields stay fixed to those views.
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
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import unnamed.StringDecoder;

public final class ActivityMineWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A MinAbleTabLayout rather than a stock tab view, and its id comes from the utils package's R
   * class.
   */
  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMineWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MinAbleTabLayout tabLayout, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View divider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tabLayout = tabLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the layout root; when attachToParent
    // is true, the root is added manually and parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWorkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // id always holds the most recently attempted id, so breaking out here leaves exactly the
    // missing view's id for the error below.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.utils.R.id.tabLayout;
      MinAbleTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.utils.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // viewPager and tvTitle both take their ids from the utils R class, while ivIcon, tvSubtitle
      // and divider use this app's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the layout's top ConstraintLayout for this cast to succeed.
      return new ActivityMineWorkBinding((ConstraintLayout) rootView, ivIcon, tabLayout, tvSubtitle,
          tvTitle, divider, viewPager);
    }
    // Builds the error text from the resource's full name, such as one ending in id/divider when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
