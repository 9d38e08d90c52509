/*
 * Gives typed access to the special-effect fragment's views. Both inflate overloads build the view
 * tree and hand it to bind, which finds the single list by id and builds the holder. A missing
 * list ends in a NullPointerException naming its resource, and a root that is not a
 * ConstraintLayout fails the cast in bind.
 */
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
 * Typed view holder for R.layout.sparkle_fragment_special_effect, holding its single effect list.
 */
public final class SparkleFragmentSpecialEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpecialEffectList;

  private SparkleFragmentSpecialEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecialEffectList) {
    this.rootView = rootView;
    this.rvSpecialEffectList = rvSpecialEffectList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleFragmentSpecialEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleFragmentSpecialEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.sparkle_fragment_special_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleFragmentSpecialEffectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view stops the search.
    missingId: {
      // Setting id before each lookup leaves the failing id in place when the block is exited.
      id = R.id.rv_special_effect_list;
      RecyclerView rvSpecialEffectList = rootView.findViewById(id);
      if (rvSpecialEffectList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new SparkleFragmentSpecialEffectBinding((ConstraintLayout) rootView,
          rvSpecialEffectList);
    }
    // The id is the one that broke out of the block, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the full resource name in package:type/entry
    // form.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
