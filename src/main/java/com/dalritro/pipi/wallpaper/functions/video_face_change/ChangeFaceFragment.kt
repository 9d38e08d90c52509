/*
 * Hosts a HomeFragment for one face-change scene in flContainer, shows a title image that matches
 * the scene, and shows a VIP badge that is hidden while the session is VIP. The scene has to be
 * set through setScene before initView runs, because initView reads it to pick the title, to
 * decide whether to wire the guide click, and to configure the child. The EventBus subscription
 * lasts from prepareData to onDestroy and re-checks the badge on each DevicesLoginMessage.
 * onLazyLoad passes a shown signal down to the child list.
 */
package com.dalritro.pipi.wallpaper.functions.video_face_change

import android.view.View
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.first_make_guide.FirstMakeGuide4VideoFaceChangeAct
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment
import kotlinx.android.synthetic.main.fragment_change_face.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppSessionManager
import unnamed.ImageLoader3
import unnamed.VipGuide

/**
 * 换脸功能页面容器（图片换脸、视频换脸）
 */
class ChangeFaceFragment : BaseFragment() {

    /**
     * Any value other than IMG_FACE_CHANGE gets the video title image.
     */
    private var scene: FunctionScene = FunctionScene.VIDEO_FACE_CHANGE

    override fun getLayoutId(): Int = R.layout.fragment_change_face

    override fun prepareData() {
        super.prepareData()
        // Registration lets onVipStateChange receive login messages. The unregister in onDestroy
        // stops the bus from holding on to this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initListeners() {
        super.initListeners()
        imgGrantVip.setOnClickListener { VipGuide.showVipDialog(requireActivity()) }
    }

    /**
     * MAIN mode makes the visibility change run on the main thread, whichever thread posted the
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {
        // The subscription outlives the view, which is gone between onDestroyView and onDestroy.
        // Without a view, imgGrantVip cannot be looked up.
        if (view == null) return
        // The message content is ignored. VIP state is read again from AppSessionManager each
        // time.
        if (AppSessionManager.isVip()) {
            imgGrantVip.visibility = View.GONE
        } else {
            imgGrantVip.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        super.initView()
        imgTag.setImageResource(
            if (scene == FunctionScene.IMG_FACE_CHANGE) R.mipmap.img_text_img_change_face_title
            else R.mipmap.img_text_video_change_face_title
        )
        // 视频换脸的标题打开视频换脸的新手引导
        if (scene == FunctionScene.VIDEO_FACE_CHANGE) imgTag.setOnClickListener { FirstMakeGuide4VideoFaceChangeAct.start(requireContext()) }
        // Same rule as onVipStateChange, so the badge starts out correct before any message
        // arrives.
        imgGrantVip.visibility = if (AppSessionManager.isVip()) View.GONE else View.VISIBLE
        ImageLoader3.with(this)
            .load(R.mipmap.img_home_tab_vip_tag)
            .placeholder(R.mipmap.img_home_tab_vip_tag)
            .into(imgGrantVip)

        // replace, not add, so running initView again still leaves a single child. The child gets
        // the same scene as this page.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, HomeFragment().setScene(scene))
            .commit()
    }

    /**
     * MainActivity asks the shown tab to load; the list inside hears it as shown, as MainActivity
     * tells a HomeFragment tab. The tab pager does not resume the page it jumps to: with all its
     * pages laid out, the jump dispatches no scroll, so ViewPager2 never settles.
     */
    override fun onLazyLoad() {
        // isAdded guards the childFragmentManager access while detached. If the container is empty
        // or holds another type, the cast yields null and nothing happens.
        if (isAdded) (childFragmentManager.findFragmentById(R.id.flContainer) as? HomeFragment)?.onHiddenChanged(false)
    }

    /**
     * Returns this so it can be chained at construction. Calling it after initView has run does
     * not change the title or the child.
     */
    fun setScene(tab: FunctionScene): ChangeFaceFragment {
        scene = tab
        return this
    }
}
