/*
 * Binds the views of the water_record layout, whose top-level view is a LinearLayout, to typed
 * fields for seven TextViews. inflate creates the tree and hands its root to bind. bind first
 * takes the root itself as rootLayout, then resolves each TextView by id. It either builds an
 * unchanging binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class WaterRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvBabyAge;

    @NonNull
    public final TextView tvBabyHeight;

    @NonNull
    public final TextView tvBabyName;

    @NonNull
    public final TextView tvBabyWeight;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDiary;

    @NonNull
    public final TextView tvLocation;

    private WaterRecordBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout rootLayout, @NonNull TextView tvBabyAge,
                               @NonNull TextView tvBabyHeight, @NonNull TextView tvBabyName,
                               @NonNull TextView tvBabyWeight, @NonNull TextView tvDate,
                               @NonNull TextView tvDiary, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvBabyAge = tvBabyAge;
        this.tvBabyHeight = tvBabyHeight;
        this.tvBabyName = tvBabyName;
        this.tvBabyWeight = tvBabyWeight;
        this.tvDate = tvDate;
        this.tvDiary = tvDiary;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaterRecordBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than the parent;
        // addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.water_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaterRecordBinding bind(@NonNull View rootView) {
        // rootLayout is the root view itself rather than a child found by id, so the rootView and
        // rootLayout fields refer to the same object. This cast runs before any lookup, so a root
        // of another type fails with ClassCastException before any id is checked.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that was not
        // found. Lookups run from tvBabyAge to tvLocation, and the first absent one is reported.
        missingId: {
            id = R.id.tvBabyAge;
            TextView tvBabyAge = rootView.findViewById(id);
            if (tvBabyAge == null) {
                break missingId;
            }

            id = R.id.tvBabyHeight;
            TextView tvBabyHeight = rootView.findViewById(id);
            if (tvBabyHeight == null) {
                break missingId;
            }

            id = R.id.tvBabyName;
            TextView tvBabyName = rootView.findViewById(id);
            if (tvBabyName == null) {
                break missingId;
            }

            id = R.id.tvBabyWeight;
            TextView tvBabyWeight = rootView.findViewById(id);
            if (tvBabyWeight == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDiary;
            TextView tvDiary = rootView.findViewById(id);
            if (tvDiary == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only when all seven lookups return views. The same root is passed twice,
            // once as rootView and once as rootLayout.
            return new WaterRecordBinding((LinearLayout) rootView, rootLayout, tvBabyAge, tvBabyHeight,
                    tvBabyName, tvBabyWeight, tvDate, tvDiary, tvLocation);
        }
        // getResourceName turns the failing id into its package:id/entry form, for example ending
        // in id/tvDiary, and that text is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
    }
}
