/*
 * Binds the sticker detail item layout, a FrameLayout root holding one ImageView. inflate creates
 * the tree and bind finds ivCover by id, returning an instance that holds both views or throwing a
 * NullPointerException that names the missing resource.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallatro.show.R;

import unnamed.StringDecoder;

public final class ItemNatureImgStickerDetailImageBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView ivCover;

   private ItemNatureImgStickerDetailImageBinding(@NonNull FrameLayout rootView,
       @NonNull ImageView ivCover) {
     this.rootView = rootView;
     this.ivCover = ivCover;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemNatureImgStickerDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
     // A null parent with no attach returns the item view without layout params from any
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemNatureImgStickerDetailImageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent with false lets it shape the layout params without attaching; attachment
     // happens by hand below and requires parent to be non-null.
     View root = inflater.inflate(R.layout.item_nature_img_sticker_detail_image, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemNatureImgStickerDetailImageBinding bind(@NonNull View rootView) {
     // id keeps the last looked-up view so a missing one can be reported.
     int id;
     missingId: {
       id = R.id.ivCover;
       ImageView ivCover = rootView.findViewById(id);
       if (ivCover == null) {
         break missingId;
       }

       // The root must be a FrameLayout, or this cast throws ClassCastException.
       return new ItemNatureImgStickerDetailImageBinding((FrameLayout) rootView, ivCover);
     }
     // Only ivCover can be missing at this point, so the message ends with that resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
   }
}
