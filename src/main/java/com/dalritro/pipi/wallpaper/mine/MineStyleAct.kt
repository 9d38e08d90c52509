/*
 * Shows the user's works in a three-column paged grid and lets them switch into an edit mode,
 * select works and delete them after confirming in a dialog. The presenter fetches pages and
 * answers through onWorkList, onDeleteSuccess or onFailure. currentPage is the shared page cursor:
 * it advances after each full page and resets to 1 after a deletion, so the list reloads from the
 * start. initObservers is the page-fetch call, reused by the load-more listener and after
 * deletion. tvDelete stays disabled while a delete request is pending.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment
import com.dalritro.pipi.wallpaper.mine.adapter.MineStyleAdapter
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import com.dalritro.pipi.wallpaper.mine.dialog.MineWorkDeleteDialog
import kotlinx.android.synthetic.main.activity_mine_style.*
import org.greenrobot.eventbus.EventBus
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.MineWorkPresenter
import unnamed.MineWorkView
import unnamed.PopupBuilder
import unnamed.StringDecoder
import unnamed.SwitchPageEvent
import unnamed.ToastUtils as ToastHelper

class MineStyleAct : BaseActivity(), MineWorkView {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, MineStyleAct::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter = MineStyleAdapter()
    private val presenter by lazy {
        MineWorkPresenter(this)
    }

    /**
     * One-based number of the next page to request; page 1 replaces the adapter's list, while
     * later pages are appended to it.
     */
    private var currentPage = 1
    private val pageSize = 12

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_style
    }

    override fun initView() {
        super.initView()
        tvTitle.text = StringDecoder.decode("0bqn1Km92bSY0qy9")
        rvWork.layoutManager = GridLayoutManager(this, 3)
        rvWork.adapter = adapter
    }

    override fun initListeners() {
        super.initListeners()
        ivClose.setOnClickListener { v ->
            onCloseClick(v)
        }
        tvEmpty.setOnClickListener {
            onEmptyClick(it)
        }
        tvEdit.setOnClickListener {
            onEditClick(it)
        }
        // A 500 ms debounce keeps a quick double tap from opening two confirmation dialogs.
        ClickUtils.applySingleDebouncing(tvDelete, 500L) {
            onDeleteClick(it)
        }
        // 加载下一页
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Requests currentPage, which onWorkList has already advanced after the previous full
            // page.
            initObservers()
        }
    }

    override fun initObservers() {
        super.initObservers()
        presenter.getWorkList(
            StringDecoder.decode("BgIH"),
            currentPage,
            pageSize
        )
    }

    override fun onWorkList(list: ArrayList<MineWorkBeanWrapper>) {
        // Only the first page decides whether the empty view and the edit button are visible.
        if (currentPage == 1) {
            clEmpty.visibility = if (list.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvEdit.visibility = if (list.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // A page shorter than pageSize is treated as the last one. For example, 12 items move
        // currentPage to 2 and keep load-more active, while 7 items end it. An exactly full last
        // page therefore costs one more request, which comes back short.
        if (list.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            currentPage++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onDeleteSuccess() {
        tvDelete.isEnabled = true
        currentPage = 1
        initObservers()
    }

    override fun onFailure(code: Int) {
        // For code 100, a failure on the first page shows the empty view, while a later page marks
        // load-more as failed so it can be retried. For code 200, the delete button is enabled
        // again.
        if (code == 100) {
            if (currentPage == 1) {
                clEmpty.visibility = View.VISIBLE
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        } else if (code == 200) {
            tvDelete.isEnabled = true
            ToastHelper.show(
                this,
                StringDecoder.decode("0rqW2qqd1ZCJ34aT3I+12JuP0Jq71qO32bO1352j")
            )
        }
    }

    override fun initData() {
        super.initData()
        // Sets the load-more preload distance to pageSize, so the next request can start before
        // the user reaches the last item.
        adapter.loadMoreModule.preLoadNumber = pageSize
        trackEvent("", label = StringDecoder.decode("0amr1raw"))
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onEmptyClick(it: View) {
        trackEvent(StringDecoder.decode("0o621pSy1byO04+q"))
        EventBus.getDefault().post(SwitchPageEvent(HomeFragment::class.java.name))
        finish()
    }

    private fun onEditClick(it: View) {
        // Toggles edit mode. The button text swaps between its two labels, and the delete button
        // is visible only while editing.
        if (adapter.editMode) {
            trackEvent(value = StringDecoder.decode("0py61bup"))
            tvEdit.text = StringDecoder.decode("0I6g242o")
            adapter.editMode = false
            tvDelete.visibility = View.GONE
        } else {
            trackEvent(value = StringDecoder.decode("0I6g242o"))
            tvEdit.text = StringDecoder.decode("0py61bup")
            adapter.editMode = true
            tvDelete.visibility = View.VISIBLE
        }
    }

    private fun onDeleteClick(it: View) {
        val selectedWorks = adapter.getSelectedWorks()
        // With nothing selected, no dialog is shown.
        if (selectedWorks.isEmpty()) {
            return
        }
        PopupBuilder.Builder(this)
            .asCustom(
                MineWorkDeleteDialog(
                    this,
                    PageTag(StringDecoder.decode("0bqn1Km92bSY0qy9")),
                    object : Callback2<Int> {
                        override fun call(result: Int) {
                            // Only result 0 starts the deletion; any other result leaves the
                            // delete button enabled.
                            when (result) {
                                0 -> {
                                    // Disabled until onDeleteSuccess or onFailure with code 200
                                    // enables it again, which blocks repeated delete requests.
                                    tvDelete.isEnabled = false
                                    presenter.deleteWorks(selectedWorks)
                                }
                            }
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Callers override only the parts they need, and every event goes through the same
     * EventTracker call.
     */
    private fun trackEvent(
        value: String,
        category: String = StringDecoder.decode("0bqn1Km92bSY0qy9"),
        label: String = StringDecoder.decode("0LCP1rSC")
    ) {
        EventTracker.track(
            StringDecoder.decode("WldpQ1JeVQ=="),
            EventTracker.buildEventData(
                StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                category,
                value,
                label
            )
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sent after super.onBackPressed; the close button also ends up here, so it is tracked the
        // same way.
        trackEvent(StringDecoder.decode("342i1qin"))
    }
}
