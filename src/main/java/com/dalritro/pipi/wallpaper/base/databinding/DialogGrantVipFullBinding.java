/*
 * Binds the dialog_grant_vip_full layout to typed view references. inflate builds the tree, and
 * bind looks up nineteen child views by id in a fixed order, then wraps them with the root
 * ConstraintLayout. The views include a checkbox, two payment rows that each hold an image, a
 * player view, a RecyclerView and several text views. Every lookup must succeed or bind throws, so
 * the layout and this class have to be changed together.
 */
package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalritro.pipi.wallpaper.base.R;

import unnamed.StringDecoder;

public final class DialogGrantVipFullBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout protocolLayout;

  @NonNull
  public final ConstraintLayout vipStateLayout;

  @NonNull
  public final ConstraintLayout payModeLayout;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView aliPayImage;

  @NonNull
  public final ImageView wxPayImage;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final LinearLayout wxPayLayout;

  /**
   * ExoPlayer UI view taken from the layout; this class never assigns a player to it.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout grantVipLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView autoRenewAgreementText;

  @NonNull
  public final TextView productDesText;

  @NonNull
  public final TextView vipAgreementPreText;

  /**
   * Looked up last in bind; no adapter or layout manager is set here, so the caller has to supply
   * both.
   */
  @NonNull
  public final RecyclerView vipList;

  /**
   * Private, so instances come only from bind, directly or through inflate. The argument order
   * must match the call in bind: many parameters share a type, so swapping two of them would still
   * compile.
   */
  private DialogGrantVipFullBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox agreeCheckBox, @NonNull ConstraintLayout protocolLayout,
      @NonNull ConstraintLayout vipStateLayout, @NonNull ConstraintLayout payModeLayout,
      @NonNull FrameLayout coverLayout, @NonNull ImageView backImage,
      @NonNull ImageView aliPayImage, @NonNull ImageView wxPayImage,
      @NonNull LinearLayout aliPayLayout, @NonNull LinearLayout wxPayLayout,
      @NonNull StyledPlayerView playerView, @NonNull RelativeLayout grantVipLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView agreementText,
      @NonNull TextView autoRenewAgreementText, @NonNull TextView productDesText,
      @NonNull TextView vipAgreementPreText, @NonNull RecyclerView vipList) {
    this.rootLayout = rootLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.protocolLayout = protocolLayout;
    this.vipStateLayout = vipStateLayout;
    this.payModeLayout = payModeLayout;
    this.coverLayout = coverLayout;
    this.backImage = backImage;
    this.aliPayImage = aliPayImage;
    this.wxPayImage = wxPayImage;
    this.aliPayLayout = aliPayLayout;
    this.wxPayLayout = wxPayLayout;
    this.playerView = playerView;
    this.grantVipLayout = grantVipLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.agreementText = agreementText;
    this.autoRenewAgreementText = autoRenewAgreementText;
    this.productDesText = productDesText;
    this.vipAgreementPreText = vipAgreementPreText;
    this.vipList = vipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not applied and the view
   * comes back detached.
   */
  @NonNull
  public static DialogGrantVipFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrantVipFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked. parent may be null only when
    // attachToParent is false, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_grant_vip_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrantVipFullBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: each step records its id first, so a break leaves id
    // pointing at the view that was not found. If llWxPay is missing, the checks from cbAgree
    // through llAliPay have passed, id equals R.id.llWxPay, and the other nine lookups never run.
    missingId: {
      id = R.id.cbAgree;
      CheckBox agreeCheckBox = (CheckBox) rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.clProtocol;
      ConstraintLayout protocolLayout = (ConstraintLayout) rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.clVipStateRootView;
      ConstraintLayout vipStateLayout = (ConstraintLayout) rootView.findViewById(id);
      if (vipStateLayout == null) {
        break missingId;
      }

      id = R.id.cslPayMode;
      ConstraintLayout payModeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (payModeLayout == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout coverLayout = (FrameLayout) rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imgPayAli;
      ImageView aliPayImage = (ImageView) rootView.findViewById(id);
      if (aliPayImage == null) {
        break missingId;
      }

      id = R.id.imgPayWx;
      ImageView wxPayImage = (ImageView) rootView.findViewById(id);
      if (wxPayImage == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      LinearLayout aliPayLayout = (LinearLayout) rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.llWxPay;
      LinearLayout wxPayLayout = (LinearLayout) rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The cast comes before the null check, so a view with this id but another type throws
      // ClassCastException, not the missing-view exception.
      StyledPlayerView playerView = (StyledPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlGrantVip;
      RelativeLayout grantVipLayout = (RelativeLayout) rootView.findViewById(id);
      if (grantVipLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView agreementText = (TextView) rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewAgreement;
      TextView autoRenewAgreementText = (TextView) rootView.findViewById(id);
      if (autoRenewAgreementText == null) {
        break missingId;
      }

      id = R.id.tvProductDes;
      TextView productDesText = (TextView) rootView.findViewById(id);
      if (productDesText == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementPre;
      TextView vipAgreementPreText = (TextView) rootView.findViewById(id);
      if (vipAgreementPreText == null) {
        break missingId;
      }

      id = R.id.vipList;
      RecyclerView vipList = (RecyclerView) rootView.findViewById(id);
      if (vipList == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root is cast too, so it must be
      // a ConstraintLayout.
      return new DialogGrantVipFullBinding((ConstraintLayout) rootView, agreeCheckBox,
          protocolLayout, vipStateLayout, payModeLayout, coverLayout, backImage, aliPayImage,
          wxPayImage, aliPayLayout, wxPayLayout, playerView, grantVipLayout, text1, text2,
          agreementText, autoRenewAgreementText, productDesText, vipAgreementPreText, vipList);
    }
    // Turns the numeric id into its resource name for the message; the exception text is the
    // decoded constant prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
