/*
 * Binds the views of custom_push_layout_1, a RelativeLayout holding text, an image, a background
 * image and two text actions, to typed fields. inflate builds the tree and calls bind, which looks
 * up five children in order and throws naming the first one that is missing. The root view is
 * exposed both through getRoot and as the public field layoutRoot, so both name the same
 * RelativeLayout.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class CustomPushLayout1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView copywritingContent;

    @NonNull
    public final ImageView copywritingImage;

    @NonNull
    public final ImageView layoutBackground;

    /**
     * Always the same object as rootView, since bind fills it from the root instead of looking up
     * a child.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private CustomPushLayout1Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView copywritingContent, @NonNull ImageView copywritingImage,
            @NonNull ImageView layoutBackground, @NonNull RelativeLayout layoutRoot,
            @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.copywritingContent = copywritingContent;
        this.copywritingImage = copywritingImage;
        this.layoutBackground = layoutBackground;
        this.layoutRoot = layoutRoot;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPushLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPushLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the call returns the layout root; if
        // attachToParent is true it is then added, which requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_push_layout_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPushLayout1Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Any failed lookup jumps past the return to the error path with id still naming the view
        // that was not found.
        missingId: {
            id = R.id.copywritingContent;
            TextView copywritingContent = rootView.findViewById(id);
            if (copywritingContent == null) {
                break missingId;
            }

            id = R.id.copywritingImage;
            ImageView copywritingImage = rootView.findViewById(id);
            if (copywritingImage == null) {
                break missingId;
            }

            id = R.id.layoutBackground;
            ImageView layoutBackground = rootView.findViewById(id);
            if (layoutBackground == null) {
                break missingId;
            }

            // Needs no lookup and no null check because it is the root itself, so id is left
            // untouched here.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            // tvMore and tvTitle take their ids from the utils package's R class, while the three
            // views above use this app's R.
            id = com.dalritro.pipi.wallpaper.utils.R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = com.dalritro.pipi.wallpaper.utils.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; otherwise the cast above throws
            // ClassCastException before this point is reached.
            return new CustomPushLayout1Binding((RelativeLayout) rootView, copywritingContent,
                    copywritingImage, layoutBackground, layoutRoot, tvMore, tvTitle);
        }
        // The thrown message is a fixed prefix followed by the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
    }
}
