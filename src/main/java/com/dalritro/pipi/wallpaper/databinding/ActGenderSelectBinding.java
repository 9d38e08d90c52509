/*
 * Binds the root ConstraintLayout of act_gender_select and its two TextViews, tvBoy and tvGirl.
 * inflate creates the hierarchy and passes it to bind. bind resolves both ids and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActGenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  private ActGenderSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_gender_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGenderSelectBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message
    int id;
    missingId: {
      // tvBoy is checked first, so if both views are missing the error names tvBoy.
      TextView tvBoy = rootView.findViewById(R.id.tvBoy);
      if (tvBoy == null) {
        id = R.id.tvBoy;
        break missingId;
      }

      TextView tvGirl = rootView.findViewById(R.id.tvGirl);
      if (tvGirl == null) {
        id = R.id.tvGirl;
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ActGenderSelectBinding((ConstraintLayout) rootView, tvBoy, tvGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the stored id into its name for the message appended to the
    // StringDecoder.decode prefix.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
