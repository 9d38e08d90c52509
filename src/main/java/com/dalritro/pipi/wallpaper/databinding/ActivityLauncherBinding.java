/*
 * Holds typed references to the views of the activity_launcher layout, whose root is a
 * FrameLayout. inflate creates the layout and hands the root to bind. bind finds each child by id
 * and throws a NullPointerException naming the first one absent, so the public fields are set only
 * when all five views exist.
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

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.launcher.elment.LaunchProgressBar;

import unnamed.StringDecoder;

/**
 * 视图绑定组件
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id, like that of llLaunchAd, comes from the R class in the utils package rather than the
   * app's own R.
   */
  @NonNull
  public final FrameLayout flLaunch4Ad;

  @NonNull
  public final ImageView imgLogo4Ad;

  @NonNull
  public final ConstraintLayout llLaunchAd;

  /**
   * Bound to the view with id progressLaunch, which must be a LaunchProgressBar.
   */
  @NonNull
  public final LaunchProgressBar pbLaunch;

  @NonNull
  public final TextView tvOpenVip4Ad;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLaunch4Ad, @NonNull ImageView imgLogo4Ad,
      @NonNull ConstraintLayout llLaunchAd, @NonNull LaunchProgressBar pbLaunch,
      @NonNull TextView tvOpenVip4Ad) {
    this.rootView = rootView;
    this.flLaunch4Ad = flLaunch4Ad;
    this.imgLogo4Ad = imgLogo4Ad;
    this.llLaunchAd = llLaunchAd;
    this.pbLaunch = pbLaunch;
    this.tvOpenVip4Ad = tvOpenVip4Ad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id left at the failing view, so the code after the block can
    // report it.
    missingId: {
      id = com.dalritro.pipi.wallpaper.utils.R.id.flLaunch4Ad;
      FrameLayout flLaunch4Ad = (FrameLayout) rootView.findViewById(id);
      if (flLaunch4Ad == null) {
        break missingId;
      }

      id = R.id.imgLogo4Ad;
      ImageView imgLogo4Ad = (ImageView) rootView.findViewById(id);
      if (imgLogo4Ad == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.utils.R.id.llLaunchAd;
      ConstraintLayout llLaunchAd = (ConstraintLayout) rootView.findViewById(id);
      if (llLaunchAd == null) {
        break missingId;
      }

      id = R.id.progressLaunch;
      LaunchProgressBar pbLaunch = (LaunchProgressBar) rootView.findViewById(id);
      if (pbLaunch == null) {
        break missingId;
      }

      id = R.id.tvOpenVip4Ad;
      TextView tvOpenVip4Ad = (TextView) rootView.findViewById(id);
      if (tvOpenVip4Ad == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a FrameLayout.
      return new ActivityLauncherBinding((FrameLayout) rootView, flLaunch4Ad, imgLogo4Ad,
          llLaunchAd, pbLaunch, tvOpenVip4Ad);
    }
    // Converts the id that caused the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
