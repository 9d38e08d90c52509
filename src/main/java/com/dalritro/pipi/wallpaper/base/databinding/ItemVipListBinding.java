/*
 * Binds the child views of the item_vip_list layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and either
 * returns an instance holding them or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once by the private constructor, so bind is the only way
 * an instance is made.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class ItemVipListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPre;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    /**
     * rootContainer comes from looking up R.id.root and may be the same object as rootView, since
     * findViewById also matches the view it is called on.
     */
    private ItemVipListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout rootContainer, @NonNull TextView tvOriginPrice,
                               @NonNull TextView tvPre, @NonNull TextView tvPrice, @NonNull TextView tvTag,
                               @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPre = tvPre;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root instead of the
        // parent. A given parent still supplies layout params, and addView below does any
        // attaching that was asked for.
        View root = inflater.inflate(R.layout.item_vip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found,
        // and the code after this block reports that id.
        missingId: {
            id = R.id.root;
            ConstraintLayout rootContainer = rootView.findViewById(id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.tvOriginPrice;
            TextView tvOriginPrice = rootView.findViewById(id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tvPre;
            TextView tvPre = rootView.findViewById(id);
            if (tvPre == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemVipListBinding((ConstraintLayout) rootView, rootContainer, tvOriginPrice,
                    tvPre, tvPrice, tvTag, tvTime);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example ending in id/tvTag, and that name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
    }
}
