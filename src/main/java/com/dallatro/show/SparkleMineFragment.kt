/*
 * Builds a page of clickable rows and a case-number label, with all wiring done in initView and
 * onPostInit left empty. Each row hands its click to PolicyService, PageNavigator or SdkManager,
 * mostly passing the host activity or the fragment's context. The label text comes from a decoded
 * format pattern filled with a value chosen by AppChannel.
 */
package com.dallatro.show

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dallatro.show.databinding.SparkleFragmentMineBinding
import unnamed.AppChannel
import unnamed.AppInfo
import unnamed.PageNavigator
import unnamed.PolicyService
import unnamed.SdkManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

class SparkleMineFragment :
    BaseNatureFragment<SparkleFragmentMineBinding, ViewModel>() {

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): SparkleFragmentMineBinding {
        return SparkleFragmentMineBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.cslTermsOfService.setOnClickListener {
            // getService is called with a safe call, so if it returns null the click does nothing.
            ServiceLocator.getService(PolicyService::class.java)?.showTermsOfService(requireContext())
        }
        binding.cslUserFeedback.setOnClickListener {
            // This row passes the application context from Utils, while the other PageNavigator
            // rows pass the activity.
            PageNavigator.openFeedback(Utils.getApp())
        }
        binding.cslPrivacyAgreement.setOnClickListener {
            ServiceLocator.getService(PolicyService::class.java)?.showPrivacyAgreement(requireContext())
        }
        binding.cslRevokeUserAgreement.setOnClickListener {
            // requireActivity throws if the fragment is detached when the click arrives.
            SdkManager.showLoginPage(requireActivity())
        }
        binding.cslLaunchUserInfoList.setOnClickListener {
            PageNavigator.openUserInfoList(requireActivity())
        }
        binding.cslLaunchThirdPartySdkInfo.setOnClickListener {
            PageNavigator.openThirdPartySdkInfo(requireActivity())
        }
        // If AppChannel.isDomestic is true, the pattern is filled with getCaseNumber; otherwise it
        // gets getCaseNumberFallback. String.format uses the default locale.
        binding.tvCaseNumber.text =
            String.format(StringDecoder.decode("0pax1ZKx1buPDRITQA=="), if (AppChannel.isDomestic()) AppInfo.getCaseNumber() else AppInfo.getCaseNumberFallback())
    }

    override fun onPostInit() {
    }

}
