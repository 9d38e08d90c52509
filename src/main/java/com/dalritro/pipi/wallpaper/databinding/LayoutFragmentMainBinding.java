/*
 * Wraps the main-fragment layout: a top bar container with an icon, a tab strip, a ViewPager2 and
 * a group of no-network views. `inflate` creates the tree from the layout resource and passes its
 * root to `bind`. `bind` checks eight children one by one and either returns a fully populated
 * holder or throws naming the first absent id. All fields are final, so one binding stays tied to
 * one inflated tree.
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

public final class LayoutFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoNetRoot;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView imgNoNet;

  @NonNull
  public final MinAbleTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tbRootView;

  @NonNull
  public final TextView tvNoNet1;

  @NonNull
  public final TextView tvNoNet2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, with every argument already verified non-null by `bind`; constructing the holder any
   * other way would skip that check.
   */
  private LayoutFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNetRoot, @NonNull ImageView ivTopIcon,
      @NonNull ImageView imgNoNet, @NonNull MinAbleTabLayout tabLayout,
      @NonNull ConstraintLayout tbRootView, @NonNull TextView tvNoNet1, @NonNull TextView tvNoNet2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clNoNetRoot = clNoNetRoot;
    this.ivTopIcon = ivTopIcon;
    this.imgNoNet = imgNoNet;
    this.tabLayout = tabLayout;
    this.tbRootView = tbRootView;
    this.tvNoNet1 = tvNoNet1;
    this.tvNoNet2 = tvNoNet2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with `attachToRoot` false, so the view handed to `bind` is this layout's
    // root and not the caller's `parent`.
    View root = inflater.inflate(R.layout.layout_fragment_main, parent, false);
    if (attachToParent) {
      // A true `attachToParent` with a null `parent` throws NullPointerException here, since
      // `parent` is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // `id` changes before every lookup. When a lookup returns null, the break leaves `id` holding
    // that view's id, which the code after the block reports.
    missingId: {
      // Resolved through the `utils` module's R class, unlike the other ids, which come from the
      // app's R.
      id = com.dalritro.pipi.wallpaper.utils.R.id.clNoNetRoot;
      ConstraintLayout clNoNetRoot = rootView.findViewById(id);
      if (clNoNetRoot == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView imgNoNet = rootView.findViewById(id);
      if (imgNoNet == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MinAbleTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbRootView;
      // `findViewById` searches the whole subtree, so this container is found wherever it sits
      // below the root, not only as a direct child.
      ConstraintLayout tbRootView = rootView.findViewById(id);
      if (tbRootView == null) {
        break missingId;
      }

      id = R.id.tvNoNet1;
      TextView tvNoNet1 = rootView.findViewById(id);
      if (tvNoNet1 == null) {
        break missingId;
      }

      id = R.id.tvNoNet2;
      TextView tvNoNet2 = rootView.findViewById(id);
      if (tvNoNet2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding any other view as root throws
      // ClassCastException even when all eight children exist.
      return new LayoutFragmentMainBinding((ConstraintLayout) rootView, clNoNetRoot, ivTopIcon,
          imgNoNet, tabLayout, tbRootView, tvNoNet1, tvNoNet2, viewPager);
    }
    // Runs only when a lookup failed. The int id becomes its full resource name, such as one
    // ending in id/tbRootView if the bar container is missing, and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
