/*
 * Binds an icon and two text views of the layout_permission_warning_dialog layout under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves each child
 * by id and builds an unchanging binding, or throws a NullPointerException carrying the resource
 * name of the first id it could not find.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class LayoutPermissionWarningDialogBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 图标
     */
    @NonNull
    public final ImageView iconView;

    /**
     * 提示
     */
    @NonNull
    public final TextView primaryText;

    /**
     * 信息描述
     */
    @NonNull
    public final TextView messageText;

    private LayoutPermissionWarningDialogBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView iconView,
                                                 @NonNull TextView primaryText,
                                                 @NonNull TextView messageText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 获取LayoutPermissionWarningDialogBinding实例
     *
     * @param inflater 参数
     * @return LayoutPermissionWarningDialogBinding
     */
    @NonNull
    public static LayoutPermissionWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate with parent.
     */
    @NonNull
    public static LayoutPermissionWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root instead of the parent, so bind
        // always receives the view it must search.
        View root = inflater.inflate(R.layout.layout_permission_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPermissionWarningDialogBinding bind(@NonNull View rootView) {
        int id;
        // Field names differ from the layout ids here: iconView comes from iv1 and primaryText
        // from tv1. Renaming an id in the layout means changing the matching R.id reference in
        // this method.
        missingId: {
            id = R.id.iv1;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // Lookups run in the order iv1, tv1, tvMessage. Only when all three succeed is the
            // root cast to ConstraintLayout and the binding created.
            return new LayoutPermissionWarningDialogBinding(
                    (ConstraintLayout) rootView,
                    iconView,
                    primaryText,
                    messageText
            );
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view, for example package:id/tv1 when the primary text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
    }
}
