/*
 * Wraps the layout_smart_web_view tree in one object, giving callers typed references to its
 * no-network panel, image, hint text and web view. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and builds the binding only when all four are found;
 * otherwise it throws, naming the first id that was not found.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutSmartWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final ImageView noNetImage;

  @NonNull
  public final TextView noNetHint;

  @NonNull
  public final WebView webView;

  private LayoutSmartWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noNetLayout, @NonNull ImageView noNetImage,
      @NonNull TextView noNetHint, @NonNull WebView webView) {
    this.rootView = rootView;
    this.noNetLayout = noNetLayout;
    this.noNetImage = noNetImage;
    this.noNetHint = noNetHint;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // addView below does the attaching. When attachToParent is true, the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.layout_smart_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.dalritro.pipi.wallpaper.utils.R.id.clNoNetRoot;
      // This id comes from the R class in the utils package, while the other three come from this
      // app's R. findViewById checks the root itself and all its descendants.
      ConstraintLayout noNetLayout = rootView.findViewById(com.dalritro.pipi.wallpaper.utils.R.id.clNoNetRoot);
      if (noNetLayout == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView noNetImage = rootView.findViewById(R.id.imgNoNet);
      if (noNetImage == null) {
        break missingId;
      }

      id = R.id.tvNoNetHint;
      TextView noNetHint = rootView.findViewById(R.id.tvNoNetHint);
      if (noNetHint == null) {
        break missingId;
      }

      id = R.id.wb;
      WebView webView = rootView.findViewById(R.id.wb);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutSmartWebViewBinding((ConstraintLayout) rootView, noNetLayout, noNetImage,
          noNetHint, webView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // imgNoNet is missing, id is R.id.imgNoNet, and getResourceName returns its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==")
        .concat(missingId));
  }
}
