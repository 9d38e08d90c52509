/*
 * Binds the water-record layout, whose root is a LinearLayout, to seven TextViews and to the root
 * itself. inflate and inflateWithParent inflate the layout and pass its root to bind. bind casts
 * the root first, then looks up each TextView by ID in a fixed order, and throws with the name of
 * the first ID it cannot find. The root fills both rootView and container, so the two fields refer
 * to one object.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;

public final class NatureLayoutWaterRecordBinding implements ViewBinding {
    @NonNull
    public final TextView babyAgeText;
    @NonNull
    public final TextView babyHeightText;
    @NonNull
    public final TextView babyNameText;
    @NonNull
    public final TextView babyWeightText;
    /**
     * Same instance as the root, because bind passes the root for both. It has no lookup of its
     * own, so it can never be reported as the missing view.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView diaryText;
    @NonNull
    public final TextView locationText;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first two parameters receive the same LinearLayout. The seven TextView parameters map by
     * position, so reordering the call in bind would swap text targets without a compile error,
     * since all of them share one type.
     */
    private NatureLayoutWaterRecordBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.babyAgeText = textView;
        this.babyHeightText = textView2;
        this.babyNameText = textView3;
        this.babyWeightText = textView4;
        this.dateText = textView5;
        this.diaryText = textView6;
        this.locationText = textView7;
    }

    @NonNull
    public static NatureLayoutWaterRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static NatureLayoutWaterRecordBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; the manual addView
        // below is what attaches it, and it needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.nature_layout_water_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NatureLayoutWaterRecordBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any ID is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // Each later step overwrites viewId before its lookup. For example, if tvBabyAge through
        // tvDiary are found but tvLocation is not, viewId holds tvLocation when control falls
        // through to the throw.
        int viewId = R.id.tvBabyAge;
        TextView textView = (TextView) view.findViewById(viewId);
        if (textView != null) {
            viewId = R.id.tvBabyHeight;
            TextView textView2 = (TextView) view.findViewById(viewId);
            if (textView2 != null) {
                viewId = R.id.tvBabyName;
                TextView textView3 = (TextView) view.findViewById(viewId);
                if (textView3 != null) {
                    viewId = R.id.tvBabyWeight;
                    TextView textView4 = (TextView) view.findViewById(viewId);
                    if (textView4 != null) {
                        viewId = R.id.tvDate;
                        TextView textView5 = (TextView) view.findViewById(viewId);
                        if (textView5 != null) {
                            viewId = R.id.tvDiary;
                            TextView textView6 = (TextView) view.findViewById(viewId);
                            if (textView6 != null) {
                                viewId = R.id.tvLocation;
                                TextView textView7 = (TextView) view.findViewById(viewId);
                                if (textView7 != null) {
                                    return new NatureLayoutWaterRecordBinding(linearLayout, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of the last attempted ID makes the
        // failing view identifiable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as container.
        return this.rootView;
    }
}
