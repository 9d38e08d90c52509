/*
 * Binds the image-matting detail item layout to three typed child views plus its root. inflate and
 * inflateWithParent inflate the layout and pass the root to bind. bind finds iv_image,
 * iv_selected_mask and space_first in that order and builds the binding only when all three exist;
 * otherwise it throws an exception naming the first missing ID.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;
import com.noober.background.view.BLImageView;

public final class NatureItemImageMattingDetailImageBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Typed as plain View, so bind accepts whatever view class sits at space_first without a cast.
     */
    @NonNull
    public final View firstSpaceView;
    @NonNull
    public final BLImageView selectedMaskView;
    @NonNull
    private final ConstraintLayout rootView;

    private NatureItemImageMattingDetailImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull BLImageView bLImageView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.selectedMaskView = bLImageView;
        this.firstSpaceView = view;
    }

    @NonNull
    public static NatureItemImageMattingDetailImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static NatureItemImageMattingDetailImageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view manually below means bind receives
        // the layout's own root whatever attachToParent is. When attachToParent is true, viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.nature_item_image_matting_detail_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NatureItemImageMattingDetailImageBinding bind(@NonNull View view) {
        int viewId = R.id.iv_image;
        ImageView imageView = (ImageView) view.findViewById(viewId);
        if (imageView != null) {
            viewId = R.id.iv_selected_mask;
            BLImageView bLImageView = (BLImageView) view.findViewById(viewId);
            if (bLImageView != null) {
                viewId = R.id.space_first;
                // If this lookup fails, viewId still holds space_first, so the exception names it
                // even though both earlier views were found.
                View findViewById = view.findViewById(viewId);
                if (findViewById != null) {
                    // The ConstraintLayout cast happens only after all lookups succeed, so a wrong
                    // root type surfaces as ClassCastException instead of the missing-view
                    // message.
                    return new NatureItemImageMattingDetailImageBinding((ConstraintLayout) view, imageView, bLImageView, findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
