/*
 * Binds the inflated mine-screen layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up each view by id. The holder is built only when every lookup finds a
 * view. The first absent view ends the lookup with a NullPointerException carrying that view's
 * resource name, and the root is cast to ConstraintLayout.
 */
package com.dallatro.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallatro.show.R;

import unnamed.StringDecoder;

/**
 * Typed view holder for R.layout.sparkle_fragment_mine: six clickable rows and the case number
 * text; all seven views are required.
 */
public final class SparkleFragmentMineBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; only bind, through the private constructor, sets it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor, so it is non-null whenever a binding exists.
   */
  @NonNull
  public final ConstraintLayout cslLaunchThirdPartySdkInfo;

  @NonNull
  public final ConstraintLayout cslLaunchUserInfoList;

  @NonNull
  public final ConstraintLayout cslPrivacyAgreement;

  @NonNull
  public final ConstraintLayout cslRevokeUserAgreement;

  @NonNull
  public final ConstraintLayout cslTermsOfService;

  @NonNull
  public final ConstraintLayout cslUserFeedback;

  /**
   * The only TextView; the other six views are ConstraintLayouts.
   */
  @NonNull
  public final TextView tvCaseNumber;

  /**
   * Private, so bind is the only way to build one, after every lookup has passed.
   */
  private SparkleFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLaunchThirdPartySdkInfo,
      @NonNull ConstraintLayout cslLaunchUserInfoList,
      @NonNull ConstraintLayout cslPrivacyAgreement,
      @NonNull ConstraintLayout cslRevokeUserAgreement, @NonNull ConstraintLayout cslTermsOfService,
      @NonNull ConstraintLayout cslUserFeedback, @NonNull TextView tvCaseNumber) {
    this.rootView = rootView;
    this.cslLaunchThirdPartySdkInfo = cslLaunchThirdPartySdkInfo;
    this.cslLaunchUserInfoList = cslLaunchUserInfoList;
    this.cslPrivacyAgreement = cslPrivacyAgreement;
    this.cslRevokeUserAgreement = cslRevokeUserAgreement;
    this.cslTermsOfService = cslTermsOfService;
    this.cslUserFeedback = cslUserFeedback;
    this.tvCaseNumber = tvCaseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkleFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes have no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkleFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the add done below; when attachToParent is true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.sparkle_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkleFragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break.
    int id;
    // Lookups run in field order; the first missing view stops the search.
    missingId: {
      // findViewById checks rootView itself and then its whole subtree, not only direct children.
      id = R.id.csl_launch_third_party_sdk_info;
      ConstraintLayout cslLaunchThirdPartySdkInfo = rootView.findViewById(id);
      if (cslLaunchThirdPartySdkInfo == null) {
        break missingId;
      }

      id = R.id.csl_launch_user_info_list;
      ConstraintLayout cslLaunchUserInfoList = rootView.findViewById(id);
      if (cslLaunchUserInfoList == null) {
        break missingId;
      }

      id = R.id.csl_privacy_agreement;
      ConstraintLayout cslPrivacyAgreement = rootView.findViewById(id);
      if (cslPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.csl_revoke_user_agreement;
      ConstraintLayout cslRevokeUserAgreement = rootView.findViewById(id);
      if (cslRevokeUserAgreement == null) {
        break missingId;
      }

      id = R.id.csl_terms_of_service;
      ConstraintLayout cslTermsOfService = rootView.findViewById(id);
      if (cslTermsOfService == null) {
        break missingId;
      }

      id = R.id.csl_user_feedback;
      ConstraintLayout cslUserFeedback = rootView.findViewById(id);
      if (cslUserFeedback == null) {
        break missingId;
      }

      id = R.id.tv_case_number;
      TextView tvCaseNumber = rootView.findViewById(id);
      if (tvCaseNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SparkleFragmentMineBinding((ConstraintLayout) rootView, cslLaunchThirdPartySdkInfo,
          cslLaunchUserInfoList, cslPrivacyAgreement, cslRevokeUserAgreement, cslTermsOfService,
          cslUserFeedback, tvCaseNumber);
    }
    // The id is the one that broke out of the block, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, e.g. ending in id/tv_case_number, and it
    // is appended to the decoded text.
    throw new NullPointerException(StringDecoder.decode("eltFQFpXVxRKUkNDWkFcVBROXldBE0RQRFwYfnYMEw==").concat(missingId));
  }
}
