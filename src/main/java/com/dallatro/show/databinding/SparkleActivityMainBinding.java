/*
 * Binds the main layout: a ConstraintLayout root holding a TabLayout and a ViewPager2. inflate
 * creates the tree and passes it to bind, which finds both children by id in that order and keeps
 * them in final fields. A missing child raises a NullPointerException naming its resource.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallatro.show.R;

import unnamed.StringDecoder;

public final class SparkleActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tbMain;

  @NonNull
  public final ViewPager2 vp2Container;

  private SparkleActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tbMain,
      @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.tbMain = tbMain;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, then attaches by hand if asked; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sparkle_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleActivityMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported.
    int id;
    // If tb_main is absent, the ViewPager2 lookup never runs and id stays at R.id.tb_main.
    missingId: {
      id = R.id.tb_main;
      TabLayout tbMain = rootView.findViewById(id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.vp2_container;
      ViewPager2 vp2Container = rootView.findViewById(id);
      if (vp2Container == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SparkleActivityMainBinding((ConstraintLayout) rootView, tbMain, vp2Container);
    }
    // Reached only through a break. The last id tried is turned into its resource name and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
