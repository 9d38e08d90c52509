/*
 * Binds the option fragment's layout, whose ConstraintLayout root holds a single RecyclerView.
 * inflate builds the tree and passes it to bind, which finds rvImage by id and stores both views
 * in final fields. If rvImage is absent, bind throws a NullPointerException carrying its resource
 * name.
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

public final class FragmentNatureImgStickerOptionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RecyclerView rvImage;

   private FragmentNatureImgStickerOptionBinding(@NonNull ConstraintLayout rootView,
       @NonNull RecyclerView rvImage) {
     this.rootView = rootView;
     this.rvImage = rvImage;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentNatureImgStickerOptionBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentNatureImgStickerOptionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates without attaching so parent can supply layout params; addView then attaches the
     // root only on request, which needs a non-null parent.
     View root = inflater.inflate(R.layout.fragment_nature_img_sticker_option, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentNatureImgStickerOptionBinding bind(@NonNull View rootView) {
     // id keeps the last looked-up view so a missing one can be reported.
     int id;
     // With a single lookup, a break here always means rvImage was absent, and the exception names
     // R.id.rvImage.
     missingId: {
       id = R.id.rvImage;
       RecyclerView rvImage = rootView.findViewById(id);
       if (rvImage == null) {
         break missingId;
       }

       // The cast throws ClassCastException if bind is handed a root that is not a
       // ConstraintLayout.
       return new FragmentNatureImgStickerOptionBinding((ConstraintLayout) rootView, rvImage);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
   }
}
