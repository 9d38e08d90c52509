/*
 * Drives the user's own page: a picture list, a VIP card, entry rows for works, styles, about and
 * settings, and a new-message dot. EventBus registration is tied to the view lifecycle, so the two
 * subscribers, which read views through requireView(), only receive events while a view exists. A
 * list-change event refreshes the list and can close edit mode, and a login message rewrites the
 * VIP texts. Edit mode lives only in the selected flag of tvMineEdit, which is flipped and then
 * pushed to the list. Each entry click reports a tracking event before it navigates.
 */
package com.dalritro.pipi.wallpaper.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.noober.background.view.BLView
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.MinePictureListChangeEvent
import unnamed.PageNavigator
import unnamed.SdkManager
import unnamed.StringDecoder
import unnamed.VipCallback
import unnamed.VipGuide
import unnamed.setOnSingleClickListener

/**
 * 我的界面
 */
class MineFragment : BaseFragment() {

    /**
     * Unregisters here because registration happens in onViewCreated, so the subscription never
     * outlives the view the handlers read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs only on show/hide switches, and only showing reports, with the message left empty.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reportEvent(message = "", des = StringDecoder.decode("0amr1raw"))
        }
    }

    /**
     * 上报事件
     */
    private fun reportEvent(
        message: String,
        actionName: String = StringDecoder.decode("0bqn1Km92ZWN3q+U"),
        des: String = StringDecoder.decode("0LCP1rSC")
    ) {
        // Each report uses the same decoded category and event name; only actionName, message and
        // des differ, and the defaults fill whatever a caller leaves out.
        EventTracker.track(
            StringDecoder.decode("WldpQ1JeVQ=="),
            EventTracker.createEvent(StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"), actionName, message, des)
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMinePictureListChange(j: MinePictureListChangeEvent) {
        // The list refreshes on every event. Edit mode is left only when the event asks for it and
        // the list is editing, because toggleEditMode flips the state: calling it while not
        // editing would turn editing on.
        requireView().findViewById<MinePictureListView>(R.id.minePicList).refresh()
        if (j.shouldExitEditMode()) {
            if (requireView().findViewById<MinePictureListView>(R.id.minePicList).isEditMode()) {
                //当前编辑模式，自动关闭
                toggleEditMode()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    private fun onWorkClick(view: View) {
        reportEvent(message = StringDecoder.decode("0bqn1Km91Imk0qG3"))
        // The event is reported even when the fragment is detached and context is null; only the
        // navigation is skipped.
        context?.let {
            MineWorkAct.start(it)
        }
    }

    private fun onStyleClick(view: View) {
        reportEvent(message = StringDecoder.decode("0bqn1Km92bSY0qy9"))
        context?.let {
            MineStyleAct.launch(it)
        }
    }

    private fun onAboutClick(view: View) {
        reportEvent(message = StringDecoder.decode("0reF14m31ryp04ma"))
        context?.let {
            AboutAct.start(it)
        }
    }

    private fun onSettingClick(view: View) {
        reportEvent(message = StringDecoder.decode("35yI1I6X"))
        val context = this.context ?: return
        PageNavigator.openSetting(context)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {
        refreshVipInfo()
    }

    /**
     * 刷新会员信息
     */
    private fun refreshVipInfo() {
        // With VIP, the description shows vipDate. If the account info or its date is null, it
        // falls back to the same decoded text the non-VIP branch uses.
        val sessionManager = AppSessionManager
        if (sessionManager.isVip()) {
            val grantVip = requireView().findViewById<TextView>(R.id.tvGrantVip)
            grantVip.text = StringDecoder.decode("0a2T1K+y1qm70Km8")
            requireView().findViewById<TextView>(R.id.tvVipDes).text = sessionManager.loadAccountInfo()?.vipDate
                ?: StringDecoder.decode("0o622rOj1bmL0r2Z14mS1buv0bu21a+w1qm70Km8")
        } else {
            requireView().findViewById<TextView>(R.id.tvGrantVip).text = StringDecoder.decode("0o622rOj1Iii0qOu")
            requireView().findViewById<TextView>(R.id.tvVipDes).text =
                StringDecoder.decode("0o622rOj1bmL0r2Z14mS1buv0bu21a+w1qm70Km8")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_mine
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<MinePictureListView>(R.id.minePicList).
            setup(MinePictureListView.Config(
            MinePictureListView.SceneMode.MINE,
            FunctionScene.UNKNOWN
        ))
        // The app name is formatted into a decoded pattern, and Locale.CHINA keeps that formatting
        // independent of the device locale.
        requireView().findViewById<TextView>(R.id.tv_vip_card_title).text =
            String.format(Locale.CHINA, StringDecoder.decode("EkHSj6ncoaw="), AppUtils.getAppName())
        //刷新会员信息
        refreshVipInfo()
        //检测是否新消息
        checkMessage()
    }

    /**
     * The order matters. The flag flips first, then the label is picked from the new value, and
     * that same value goes to the list, so the button and the list stay in step.
     */
    private fun toggleEditMode() {
        requireView().findViewById<TextView>(R.id.tvMineEdit).isSelected =
            !requireView().findViewById<TextView>(R.id.tvMineEdit).isSelected
        requireView().findViewById<TextView>(R.id.tvMineEdit).text =
            StringDecoder.decode(if (requireView().findViewById<TextView>(R.id.tvMineEdit).isSelected) "0py61bup" else "0JyX1KO/")

        //切换编辑模式
        requireView().findViewById<MinePictureListView>(R.id.minePicList).setEditMode(requireView().findViewById<TextView>(R.id.tvMineEdit).isSelected)
    }

    /**
     * The report fires only when entering edit mode, while the button is not yet selected, and not
     * when leaving it.
     */
    private fun onEditClick(view: View) {
        //编辑按钮点击
        if (!requireView().findViewById<TextView>(R.id.tvMineEdit).isSelected) {
            reportEvent(message = StringDecoder.decode("0LeR1Lq+15qZ0KKw"))
        }
        //按钮状态切换
        toggleEditMode()
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<ConstraintLayout>(R.id.clMineWork).setOnClickListener(this::onWorkClick)
        requireView().findViewById<ConstraintLayout>(R.id.clMineStyle).setOnClickListener(this::onStyleClick)
        requireView().findViewById<ConstraintLayout>(R.id.clAbout).setOnClickListener(this::onAboutClick)
        requireView().findViewById<ConstraintLayout>(R.id.clSetting).setOnClickListener(this::onSettingClick)
        requireView().findViewById<TextView>(R.id.tvMineEdit).setOnClickListener(this::onEditClick)
        requireView().findViewById<ConstraintLayout>(R.id.clGrantVip).setOnClickListener(this::onGrantVipClick)
    }

    private fun onGrantVipClick(view: View) {
        // The callback object adds no handling of its own, so the page reacts to a VIP change only
        // through the DevicesLoginMessage subscriber.
        VipGuide.show(
            requireActivity(),
            VipViewCommon.GrantParams(VipViewCommon.GrantScene.MINE_ENTRY),
            object : VipCallback {}
        )
    }


    /**
     * The service call can return null, in which case the dot keeps its layout visibility. A null
     * result in the callback counts as false and hides the dot.
     */
    private fun checkMessage() {
        //初始化消息检测
        SdkManager.getAccountService()?.checkNewMessage {
            // The callback reads the fragment's view and does nothing if it arrives after the view
            // is destroyed.
            view?.findViewById<BLView>(R.id.viewHasMessage)?.visibility =
                if (it ?: false) View.VISIBLE else View.GONE
        }
        // When no account service is available, tapping the icon does nothing.
        requireView().findViewById<ImageView>(R.id.ivMessage).setOnSingleClickListener {
            //点击消息
            SdkManager.getAccountService()?.openMessage(requireContext())
        }
    }

}
