/*
 * Binds the four TextViews of the layout_permission_dialog layout, whose top-level view is a
 * RelativeLayout. inflate creates the tree and hands its root to bind. bind finds the cancel,
 * message, set and title views in that order and stops at the first one missing. An instance is
 * built only by bind and does not change afterwards.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

/**
 * 权限设置Dialog布局ViewBinding
 */
public final class LayoutPermissionDialogBinding implements ViewBinding {
    /**
     * 根布局RelativeLayout
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 取消提示
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * 提示语
     */
    @NonNull
    public final TextView tvMessage;

    /**
     * 设置提示
     */
    @NonNull
    public final TextView tvSet;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    private LayoutPermissionDialogBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView tvCancel, @NonNull TextView tvMessage,
                                          @NonNull TextView tvSet, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvSet = tvSet;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root, which bind needs to search. The
        // parent only contributes layout params unless attachToParent asks addView to attach the
        // root.
        View root = inflater.inflate(R.layout.layout_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out on a null result leaves the missing id
        // for the error below. The order of lookups decides which id is reported when several are
        // absent.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvSet;
            TextView tvSet = rootView.findViewById(id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast requires the layout's top-level
            // view to be a RelativeLayout, or a ClassCastException is thrown.
            return new LayoutPermissionDialogBinding((RelativeLayout) rootView, tvCancel, tvMessage,
                    tvSet, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
    }
}
