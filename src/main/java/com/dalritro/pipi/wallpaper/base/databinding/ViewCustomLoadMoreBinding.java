/*
 * Binds the views of the view_custom_load_more layout to typed fields. That layout has a
 * FrameLayout root whose tree contains separate views for the complete, end, fail and loading
 * states, plus a progress bar and two text views. inflate creates the tree and delegates to bind.
 * bind resolves seven children by id in a fixed order and either returns a binding holding them or
 * throws a NullPointerException naming the first id not found. Callers reach the views through
 * public final fields that do not change after construction.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class ViewCustomLoadMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout completeView;

    @NonNull
    public final FrameLayout endView;

    @NonNull
    public final FrameLayout failView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView promptText;

    /**
     * Private so that instances come only from bind, after every view has been found; each
     * argument is stored as given.
     */
    private ViewCustomLoadMoreBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout completeView, @NonNull FrameLayout endView,
                                      @NonNull FrameLayout failView, @NonNull LinearLayout loadingView,
                                      @NonNull ProgressBar progressBar, @NonNull TextView loadingText,
                                      @NonNull TextView promptText) {
        this.rootView = rootView;
        this.completeView = completeView;
        this.endView = endView;
        this.failView = failView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.promptText = promptText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not the parent, and addView
        // attaches it only when asked to.
        View root = inflater.inflate(R.layout.view_custom_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written before its lookup, so on a null result the break leaves the missing
        // id for the error after the block. The ids use snake_case while the fields use shorter
        // names, such as load_more_load_fail_view for failView.
        missingId: {
            id = R.id.load_more_load_complete_view;
            FrameLayout completeView = rootView.findViewById(id);
            if (completeView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view;
            FrameLayout endView = rootView.findViewById(id);
            if (endView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout failView = rootView.findViewById(id);
            if (failView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // findViewById is generic, so a view that has this id but is of another type fails
            // with ClassCastException at the assignment instead of taking the null path.
            id = R.id.loading_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView promptText = rootView.findViewById(id);
            if (promptText == null) {
                break missingId;
            }

            return new ViewCustomLoadMoreBinding((FrameLayout) rootView, completeView, endView,
                    failView, loadingView, progressBar, loadingText, promptText);
        }
        // getResourceName converts the numeric id into package:id/entry form, for example ending
        // in id/tv_prompt when the prompt text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
    }
}
