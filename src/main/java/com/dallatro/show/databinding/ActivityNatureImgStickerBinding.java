/*
 * Gives typed access to the views of the sticker-editing layout. inflate builds the layout tree
 * and hands it to bind. bind looks up eight child views by id in a fixed order and passes them,
 * with the root, to the private constructor, which keeps them in final fields so callers need no
 * further lookups. The first child that is not found ends the search and raises a
 * NullPointerException naming that id's resource.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.nature.imagematting.stickerview.NatureImageMattingView;
import com.noober.background.view.BLTextView;
import com.dallatro.show.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private, so every public field is set
 * once and is non-null.
 */
public final class ActivityNatureImgStickerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout cslOptions;

   @NonNull
   public final FrameLayout flStickerRoot;

   @NonNull
   public final NatureImageMattingView imgMattingView;

   @NonNull
   public final ImageView ivBackground;

   @NonNull
   public final ImageView ivBtnBack;

   @NonNull
   public final TabLayout tbCategory;

   @NonNull
   public final BLTextView tvBtnConfirm;

   @NonNull
   public final ViewPager2 vpSticker;

   private ActivityNatureImgStickerBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout cslOptions, @NonNull FrameLayout flStickerRoot,
       @NonNull NatureImageMattingView imgMattingView, @NonNull ImageView ivBackground,
       @NonNull ImageView ivBtnBack, @NonNull TabLayout tbCategory,
       @NonNull BLTextView tvBtnConfirm, @NonNull ViewPager2 vpSticker) {
     this.rootView = rootView;
     this.cslOptions = cslOptions;
     this.flStickerRoot = flStickerRoot;
     this.imgMattingView = imgMattingView;
     this.ivBackground = ivBackground;
     this.ivBtnBack = ivBtnBack;
     this.tbCategory = tbCategory;
     this.tvBtnConfirm = tvBtnConfirm;
     this.vpSticker = vpSticker;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityNatureImgStickerBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes a null parent and false, so the root comes back detached, with no layout params
     // taken from any container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityNatureImgStickerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is given with attach set to false so the inflater can build layout params from
     // it while the root stays unattached. The manual addView below then attaches it only when
     // asked, and bind sees the same tree either way.
     View root = inflater.inflate(R.layout.activity_nature_img_sticker, parent, false);
     // attachToParent set to true needs a non-null parent, because addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityNatureImgStickerBinding bind(@NonNull View rootView) {
     // id keeps the last looked-up view so a missing one can be reported.
     int id;
     // Each lookup sets id before searching, so a break leaves id on the first absent view. For
     // example, if fl_sticker_root is missing, csl_options is found, id equals
     // R.id.fl_sticker_root, and the remaining six lookups are skipped.
     missingId: {
       id = R.id.csl_options;
       ConstraintLayout cslOptions = rootView.findViewById(id);
       if (cslOptions == null) {
         break missingId;
       }

       id = R.id.fl_sticker_root;
       FrameLayout flStickerRoot = rootView.findViewById(id);
       if (flStickerRoot == null) {
         break missingId;
       }

       id = R.id.img_matting_view;
       NatureImageMattingView imgMattingView = rootView.findViewById(id);
       if (imgMattingView == null) {
         break missingId;
       }

       id = R.id.iv_background;
       ImageView ivBackground = rootView.findViewById(id);
       if (ivBackground == null) {
         break missingId;
       }

       id = R.id.iv_btn_back;
       ImageView ivBtnBack = rootView.findViewById(id);
       if (ivBtnBack == null) {
         break missingId;
       }

       id = R.id.tb_category;
       TabLayout tbCategory = rootView.findViewById(id);
       if (tbCategory == null) {
         break missingId;
       }

       id = R.id.tv_btn_confirm;
       BLTextView tvBtnConfirm = rootView.findViewById(id);
       if (tvBtnConfirm == null) {
         break missingId;
       }

       id = R.id.vp_sticker;
       ViewPager2 vpSticker = rootView.findViewById(id);
       if (vpSticker == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout, so bind on a view of another type throws
       // ClassCastException even after all eight lookups succeed.
       return new ActivityNatureImgStickerBinding((ConstraintLayout) rootView, cslOptions,
           flStickerRoot, imgMattingView, ivBackground, ivBtnBack, tbCategory, tvBtnConfirm,
           vpSticker);
     }
     // Reached only through a break. The resource name of the missing id is appended to the
     // decoded message text.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
   }
}
