/*
 * Binds the dialog_course_video layout, which pairs a cover ImageView with an ExoPlayer
 * StyledPlayerView, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves both views by id in order, then either returns a binding over the root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogCourseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final StyledPlayerView videoView;

  private DialogCourseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. The view is attached afterwards by
    // addView only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // still set to the lookup that failed. For example, if cover_iv is present but video_view is
    // not, id equals R.id.video_view and the message names video_view.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // bind expects the given view to be the layout's ConstraintLayout root, since it is cast
      // here and a different root type throws ClassCastException.
      return new DialogCourseVideoBinding((ConstraintLayout) rootView, coverIv, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
