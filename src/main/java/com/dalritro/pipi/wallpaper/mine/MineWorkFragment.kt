/*
 * Shows the user's works in a three-column grid, loading them page by page, and lets the user
 * select and delete them. initObservers picks an endpoint from the current scene and asks the
 * presenter for the current page. onWorksLoaded either replaces or extends the list. The delete
 * button asks for confirmation and hands the selected works to the presenter; onDeleteFinished
 * then reloads from page 1. setScene should run before the first load, because the scene decides
 * which endpoint is used.
 */
package com.dalritro.pipi.wallpaper.mine

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.fragment.MainFragment
import com.dalritro.pipi.wallpaper.mine.adapter.MineWorkAdapter
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import com.dalritro.pipi.wallpaper.mine.dialog.MineWorkDeleteDialog

import kotlinx.android.synthetic.main.fragment_mine_work.*

import org.greenrobot.eventbus.EventBus

import unnamed.ApiUrls
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.MineWorkPresenter
import unnamed.MineWorkView
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.SwitchPageEvent

class MineWorkFragment : BaseFragment(), MineWorkView {

    private val adapter = MineWorkAdapter()
    private val presenterLazy = lazy { MineWorkPresenter(this) }
    private val presenter by presenterLazy
    /**
     * The next page to request. It starts at 1, advances only after a full page arrives, and goes
     * back to 1 after a deletion.
     */
    private var page = 1
    private val pageSize = 12
    private var scene: FunctionScene = FunctionScene.UNKNOWN


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_work
    }

    override fun initView() {
        rvWork.layoutManager = GridLayoutManager(requireContext(), 3)
        rvWork.adapter = adapter
    }

    override fun prepareData() {
        // Load-more fires while the list is still within one page (12 items) of its end.
        adapter.loadMoreModule.preLoadNumber = pageSize
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        EventTracker.logEvent(
            StringDecoder.decode("WldpQ1JeVQ=="), EventTracker.buildEvent(
                StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"), StringDecoder.decode("0bqn1Km91Imk0qG3"),
                actionType = StringDecoder.decode("0amr1raw"),
                scene = SceneNameMapper.getSceneName(scene)
            )
        )
    }

    override fun initData() {
        tvEmpty.setOnClickListener {
            EventTracker.logEvent(
                StringDecoder.decode("WldpQ1JeVQ=="), EventTracker.buildEvent(
                    StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"), StringDecoder.decode("0bqn1Km91Imk0qG3"),
                    StringDecoder.decode("0o621pSy1byO04+q"), StringDecoder.decode("0LCP1rSC"),
                    scene = SceneNameMapper.getSceneName(scene)
                )
            )
            // Asks the main fragment to switch pages, then closes this activity, so tapping the
            // empty view takes the user back to browse.
            EventBus.getDefault().post(SwitchPageEvent(MainFragment::class.java.name, scene))
            requireActivity().finish()
        }
        ClickUtils.applySingleDebouncing(tvDelete, 500) {
            EventTracker.logEvent(
                StringDecoder.decode("WldpQ1JeVQ=="), EventTracker.buildEvent(
                    StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"), StringDecoder.decode("0bqn1Km91Imk0qG3"),
                    StringDecoder.decode("0JOY252d1byY3quS"), StringDecoder.decode("0LCP1rSC"),
                    scene = SceneNameMapper.getSceneName(scene)
                )
            )
            val selectedWorks = adapter.getSelectedWorks()
            // With nothing selected, only the tracking event is logged and no dialog opens.
            if (selectedWorks.isEmpty()) return@applySingleDebouncing
            val dialog = MineWorkDeleteDialog(
                requireContext(),
                PageTag(StringDecoder.decode("0bqn1Km91Imk0qG3")),
                Callback2<Int> { code ->
                    if (code == 0) {
                        // The button stays disabled until onDeleteFinished or an error with code
                        // 200, so the same works cannot be deleted twice at once.
                        tvDelete.isEnabled = false
                        presenter.deleteWorks(selectedWorks)
                    }
                }
            )
            PopupBuilder.Builder(requireContext()).asCustom(dialog).show()
        }
        // Load-more reuses initObservers, which requests whatever page the counter holds.
        adapter.loadMoreModule.setOnLoadMoreListener { initObservers() }
    }

    override fun initObservers() {
        super.initObservers()
        // The face-change scene reads from its own endpoint; every other scene uses the default
        // one.
        val url = if (scene == FunctionScene.IMG_FACE_CHANGE) {
            ApiUrls.Path.faceChangeUrl
        } else {
            ApiUrls.Path.defaultUrl
        }
        presenter.loadWorks(url, page, pageSize)
    }

    override fun onWorksLoaded(works: ArrayList<MineWorkBeanWrapper>) {
        // Page 1 replaces the list and toggles the empty view; later pages are appended.
        if (page == 1) {
            clEmpty.visibility = if (works.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(works)
        } else {
            adapter.addData(works)
        }
        // With 12 items, loading is marked complete and page goes from 1 to 2. With 7 items,
        // loading ends and page stays put.
        if (works.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            ++page
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onDeleteFinished() {
        tvDelete.isEnabled = true
        // The list restarts from page 1 because removed items shift the later pages.
        page = 1
        initObservers()
    }

    override fun onLoadError(code: Int) {
        // Returns early if the view is gone, since the branches below touch views.
        if (view == null) return
        ToastUtils.showShort(StringDecoder.decode("352B1YK71Imk0qG31ruu2JWQ0paH24ecHBTQmIXRm77coLrRsL/enKY="))
        // Code 200 re-enables the delete button. Code 100 shows the empty view on page 1 or marks
        // load-more as failed. Any other code only shows the first toast.
        when (code) {
            200 -> {
                tvDelete.isEnabled = true
                ToastUtils.showShort(StringDecoder.decode("0rqW2qqd1ZCJ34aT3I+12JuP0Jq71qO32bO1352j"))
            }
            100 -> {
                if (page == 1) {
                    clEmpty.visibility = View.VISIBLE
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    fun setScene(scene: FunctionScene) {
        this.scene = scene
        // The adapter receives the same scene so it can render items for it.
        adapter.scene = scene
    }

    fun getScene() = scene

    /**
     * 为true时退出编辑模式并隐藏删除按钮，否则进入编辑模式并显示删除按钮
     */
    fun setEditMode(isAllSelected: Boolean) {
        if (isAllSelected) {
            adapter.editMode = false
            tvDelete.visibility = View.GONE
        } else {
            adapter.editMode = true
            tvDelete.visibility = View.VISIBLE
        }
    }

    /**
     * Reports the adapter's edit mode, which is true while the delete button is visible.
     */
    fun isAllSelected() = adapter.editMode
}
