/*
 * Binds the exit-app dialog layout to typed fields, so callers reach its eight child views without
 * doing their own lookups. inflate delegates to inflateWithParent, which inflates the layout and
 * hands the root to bind. bind looks up each required child by ID and builds the binding only once
 * every lookup has returned a view. The constructor is private, so bind is where each instance is
 * made, and every field is set once there.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class NatureDialogNatureExitAppBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final BLTextView closeButton;
    @NonNull
    public final BLTextView commitButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView emojiView;
    @NonNull
    public final BLConstraintLayout mainDialog;
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout, apart from the public
     * child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Space spaceAboveAd;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in the order bind passes them, which differs from the field order. Swapping
     * the two BLTextView arguments would still compile and would silently exchange the close and
     * commit buttons.
     */
    private NatureDialogNatureExitAppBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BLConstraintLayout bLConstraintLayout, @NonNull BLTextView bLTextView, @NonNull BLTextView bLTextView2, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull Space space, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.mainDialog = bLConstraintLayout;
        this.closeButton = bLTextView;
        this.commitButton = bLTextView2;
        this.adContainer = frameLayout;
        this.emojiView = imageView;
        this.spaceAboveAd = space;
        this.contentText = textView;
        this.titleText = textView2;
    }

    @NonNull
    public static NatureDialogNatureExitAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent and is attached nowhere, so
        // the caller must add getRoot to a hierarchy itself.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static NatureDialogNatureExitAppBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // while leaving attachment to the explicit addView below. The view returned here is
        // therefore the layout's own root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.nature_dialog_nature_exit_app, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, since addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NatureDialogNatureExitAppBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so a null result leaves that exact ID in place
        // for the exception message. For example, if tv_content is absent, the first six lookups
        // pass and the message reports tv_content.
        int viewId = R.id.cl_main_dialog;
        BLConstraintLayout bLConstraintLayout = (BLConstraintLayout) view.findViewById(viewId);
        if (bLConstraintLayout != null) {
            viewId = R.id.dialog_close_btn;
            BLTextView bLTextView = (BLTextView) view.findViewById(viewId);
            if (bLTextView != null) {
                viewId = R.id.dialog_commit_btn;
                BLTextView bLTextView2 = (BLTextView) view.findViewById(viewId);
                if (bLTextView2 != null) {
                    viewId = R.id.fl_ad_container;
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(viewId);
                    if (frameLayout != null) {
                        viewId = R.id.iv_emoji;
                        ImageView imageView = (ImageView) view.findViewById(viewId);
                        if (imageView != null) {
                            viewId = R.id.space_above_ad;
                            Space space = (Space) view.findViewById(viewId);
                            if (space != null) {
                                viewId = R.id.tv_content;
                                TextView textView = (TextView) view.findViewById(viewId);
                                if (textView != null) {
                                    viewId = R.id.tv_title;
                                    TextView textView2 = (TextView) view.findViewById(viewId);
                                    if (textView2 != null) {
                                        // The root is cast only after every child is found, so a
                                        // root that is not a ConstraintLayout fails here with
                                        // ClassCastException rather than with the missing-view
                                        // message.
                                        return new NatureDialogNatureExitAppBinding((ConstraintLayout) view, bLConstraintLayout, bLTextView, bLTextView2, frameLayout, imageView, space, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
