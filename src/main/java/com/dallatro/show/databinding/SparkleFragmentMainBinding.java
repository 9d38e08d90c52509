package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallatro.show.R;

import unnamed.StringDecoder;

/**
 * Typed view holder for R.layout.sparkle_fragment_main: the art filter strip and the fun sticker
 * list under a ConstraintLayout root.
 */
public final class SparkleFragmentMainBinding implements ViewBinding {
  /**
   * The root and both lists are non-null once bind returns, because bind throws otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArtFilters;

  @NonNull
  public final RecyclerView rvFunStickers;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private SparkleFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvArtFilters, @NonNull RecyclerView rvFunStickers) {
    this.rootView = rootView;
    this.rvArtFilters = rvArtFilters;
    this.rvFunStickers = rvFunStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.sparkle_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view stops the search.
    missingId: {
      id = R.id.rv_art_filters;
      RecyclerView rvArtFilters = rootView.findViewById(id);
      if (rvArtFilters == null) {
        break missingId;
      }

      id = R.id.rv_fun_stickers;
      RecyclerView rvFunStickers = rootView.findViewById(id);
      if (rvFunStickers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SparkleFragmentMainBinding((ConstraintLayout) rootView, rvArtFilters,
          rvFunStickers);
    }
    // The id is the one that broke out of the block, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws rather than returning null, so callers never get a partly bound object. The
    // message is a decoded prefix followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
