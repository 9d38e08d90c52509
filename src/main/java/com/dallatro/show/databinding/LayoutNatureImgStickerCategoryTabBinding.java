/*
 * Binds the category tab layout, whose RelativeLayout root holds a TextView and a BLView. bind
 * looks both up by id in that order, and the constructor keeps them in final fields. The first id
 * that is missing ends the search and is reported through a NullPointerException with its resource
 * name.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.dallatro.show.R;

import unnamed.StringDecoder;

public final class LayoutNatureImgStickerCategoryTabBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView tvTabItem;

   @NonNull
   public final BLView vTabItem;

   private LayoutNatureImgStickerCategoryTabBinding(@NonNull RelativeLayout rootView,
       @NonNull TextView tvTabItem, @NonNull BLView vTabItem) {
     this.rootView = rootView;
     this.tvTabItem = tvTabItem;
     this.vTabItem = vTabItem;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutNatureImgStickerCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent and no attach: the tab view is returned detached and without container layout
     // params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutNatureImgStickerCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates against parent only for layout params, then attaches by hand if asked; attaching
     // needs a non-null parent.
     View root = inflater.inflate(R.layout.layout_nature_img_sticker_category_tab, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutNatureImgStickerCategoryTabBinding bind(@NonNull View rootView) {
     // id keeps the last looked-up view so a missing one can be reported.
     int id;
     // If tvTabItem is missing, vTabItem is never looked up, so only the first absent id is
     // reported even when both are absent.
     missingId: {
       id = R.id.tvTabItem;
       TextView tvTabItem = rootView.findViewById(id);
       if (tvTabItem == null) {
         break missingId;
       }

       id = R.id.vTabItem;
       BLView vTabItem = rootView.findViewById(id);
       if (vTabItem == null) {
         break missingId;
       }

       // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
       return new LayoutNatureImgStickerCategoryTabBinding((RelativeLayout) rootView, tvTabItem,
           vTabItem);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
   }
}
