/*
 * Binds the views of the pay-agreement confirmation dialog layout to typed fields so callers can
 * reach them without their own lookups. Each inflate overload builds the tree from
 * R.layout.dialog_make_sure_agree_for_pay_dialog and hands its root to bind. bind finds six
 * children by id and passes them, with the root, to the private constructor. A binding is only
 * created when every lookup succeeds, so none of its view fields is null. The instance holds
 * nothing beyond these view references.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class DialogMakeSureAgreeForPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView autoAgreeText;

  @NonNull
  public final TextView vipAgreeText;

  @NonNull
  public final TextView cancelText;

  private DialogMakeSureAgreeForPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout infoLayout, @NonNull TextView primaryText,
      @NonNull TextView agreeText, @NonNull TextView autoAgreeText, @NonNull TextView vipAgreeText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.primaryText = primaryText;
    this.agreeText = agreeText;
    this.autoAgreeText = autoAgreeText;
    this.vipAgreeText = vipAgreeText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeSureAgreeForPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached,
    // which suits a dialog that sets its own content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeSureAgreeForPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately with addView, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_make_sure_agree_for_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeSureAgreeForPayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // view that was not found; lookups after it are skipped.
    missingId: {
      id = R.id.rlInfo;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tvAgreeAuto;
      TextView autoAgreeText = rootView.findViewById(id);
      if (autoAgreeText == null) {
        break missingId;
      }

      id = R.id.tvAgreeVip;
      TextView vipAgreeText = rootView.findViewById(id);
      if (vipAgreeText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogMakeSureAgreeForPayDialogBinding((ConstraintLayout) rootView, infoLayout,
          primaryText, agreeText, autoAgreeText, vipAgreeText, cancelText);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/tvAgreeVip,
    // which is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
