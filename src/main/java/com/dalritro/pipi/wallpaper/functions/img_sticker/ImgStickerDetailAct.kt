/*
 * Shows a sticker editor: category tabs over a pager of image fragments, plus an ImageMattingView
 * where sticker layers are drawn, replaced, added and finally saved. The presenter is attached
 * lazily and does the data work. initObservers asks it for categories, which come back through
 * showCategories and become one fragment and one tab each. Choosing a tab reports the position to
 * the presenter, and loadStickers then draws a template's layers, stamped with a task id so only
 * the newest load reaches the screen. An optional bean sent as JSON by start is parsed in initView
 * into presenter.selectedBean.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.base.view.stickerview.ImageMattingView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout

import unnamed.BusRegistry
import unnamed.ImgStickerDetailView
import unnamed.StickerLayer
import unnamed.StickerLoader
import unnamed.StringDecoder

class ImgStickerDetailAct : BaseActivity(), ImgStickerDetailView {

    /**
     * Created once and shared: showCategories fills it with fragments, and initListeners attaches
     * it to the ViewPager2.
     */
    private val adapter by lazy { ViewPagerFragmentAdapter(this) }
    /**
     * The first access attaches this activity as the presenter's view. showCategories hands the
     * same instance to every fragment.
     */
    private val presenter by lazy { ImgStickerDetailPresenter().apply { attachView(this@ImgStickerDetailAct) } }
    /**
     * Holds the id of the newest loadStickers call; load results carrying any other id are
     * ignored.
     */
    var taskId = ""
    companion object {
        // 打开贴纸详情页，bean 不为空时作为初始数据传入
        fun start(context: Context, bean: ImgStickerBean? = null) {
            val intent = Intent(context, ImgStickerDetailAct::class.java)
            if (bean != null) {
                // The key must be the same decoded string that initView reads, or the bean is
                // never picked up; the bean travels as Gson JSON.
                intent.putExtra(StringDecoder.decode("RFdaVlBNVVBxWlVlR1paW1FK"), GsonUtils.toJson(bean))
            }
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching on destroy stops the presenter from reporting back to a finished activity.
        presenter.detachView()
    }
    override fun initObservers() {
        super.initObservers()
        // The loaded list arrives later in showCategories.
        presenter.loadCategories()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_img_sticker_detail
    }
    override fun showCategories(categories: List<CategoryBean>) {
        val fragments = mutableListOf<Fragment>()
        // The list index becomes filterType, so each fragment's filterType equals its tab
        // position; for example, the third category gets 2.
        categories.forEachIndexed { index, item ->
            fragments.add(ImgStickerImageFragment().apply {
                category = item
                filterType = index
                presenter = this@ImgStickerDetailAct.presenter
            })
        }

        // 将 TabLayout 与 ViewPager2 关联
        TabLayoutMediator(findViewById(R.id.tbCategory), findViewById(R.id.vpImage)) { tab, position ->
            bindTab(categories, tab, position)
        }.attach()

        // 为 Adapter 设置Fragment列表并刷新
        adapter.setFragments(fragments).notifyDataSetChanged()
    }
    override fun onPageLoadFailed(position: Int) {

    }
    override fun initView() {
        super.initView()
        BusRegistry.register(this)
        try {
            // 从Intent获取ImgStickerBean
            val imgStickerJson = intent.getStringExtra(StringDecoder.decode("RFdaVlBNVVBxWlVlR1paW1FK")) ?: ""
            if (imgStickerJson.isNotEmpty()) {
                val imgStickerBean = GsonUtils.fromJson(imgStickerJson, ImgStickerBean::class.java)
                presenter.selectedBean = imgStickerBean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        super.initData()
        // 设置返回按钮点击事件
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        // When replace is tapped, an image is picked for the IMG_STICKER scene and only the bitmap
        // of the selected element is swapped; errors and the other events are ignored.
        findViewById<ImageMattingView>(R.id.imgMattingView).apply {
            // 设置替换按钮点击回调
            setOnReplaceClickCallBack(object : ImageMattingView.OnReplaceClickCallBack {
                override fun onReplaceClick() {
                    presenter.selectImage(this@ImgStickerDetailAct, ImgStickerDetailPresenter.SceneParams(FunctionScene.IMG_STICKER), object : ImgStickerDetailPresenter.ResultCallback{
                        override fun onSuccess(bitmap: Bitmap) {
                            findViewById<ImageMattingView>(R.id.imgMattingView).setBitmap4CurSelectElement(bitmap)
                        }

                        override fun onError(error: TaskError) {

                        }

                    })
                }
                override fun onSelectChanged(index: Int) {

                }
                override fun onCancel() {
                }
                override fun onClear() {
                }
                override fun onElementDeleted() {
                }
            })
        }
        // 设置添加图片按钮点击事件
        findViewById<TextView>(R.id.tvAddImage).setOnClickListener {
            pickImage()
        }

        // 设置确定按钮点击事件
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            saveSticker()
        }

        // Each selection restyles both the old and new tab and passes the new position to the
        // presenter; reselecting the active tab does nothing, so it does not trigger a reload.
        findViewById<MinAbleTabLayout>(R.id.tbCategory).apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    setTabSelected(tab, true)
                    presenter.selectCategory(tab.position)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    setTabSelected(tab, false)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }

    }

    override fun initListeners() {
        super.initListeners()

        findViewById<ViewPager2>(R.id.vpImage).apply {
            adapter = this@ImgStickerDetailAct.adapter
            // Swiping is off, so pages change only through tab taps forwarded by the mediator;
            // offscreenPageLimit keeps up to four neighbouring pages alive on each side.
            isUserInputEnabled = false
            offscreenPageLimit = 4
        }

        findViewById<ImageMattingView>(R.id.imgMattingView).apply {
            this.setNeedAutoUnSelect(false)
        }
    }

    override fun loadStickers(category: CategoryBean, app: ImgStickerBean) {
        // The current time in milliseconds becomes this load's id and overwrites taskId. If loads
        // start at 1000 and then 1200, a late callback carrying "1000" fails the check below and
        // is dropped.
        val tId = System.currentTimeMillis().toString()
        taskId = tId
        StickerLoader(
            context = this,
            app = app,
            taskId = tId
        ).apply {
            load { layers, taskId ->
                if(taskId != this@ImgStickerDetailAct.taskId) return@load
                Tag.showLog(taskId + StringDecoder.decode("F9qCh9aijtyNs9SMo9a+ttGcsNeYv9WWpduEu9S/lNuYvEJRUkXenY3ejZo="))
                val imgMattingView = findViewById<ImageMattingView>(R.id.imgMattingView)
                // Both the matting view and the background frame are emptied first, so a new
                // template never stacks on the previous one.
                imgMattingView.clearAll()
                findViewById<FrameLayout>(R.id.flBackground).removeAllViews()
                // Layers are handled in list order, and this flag records whether a type 2 layer
                // has been placed yet. A type 1 layer seen before any element goes into
                // flBackground; after one, it becomes the matting view's fill bitmap. So [1, 2]
                // gives a background plus an element, and [2, 1] gives an element with a fill.
                var hasSetElements = false
                    layers.forEach {
                        when (it.type) {
                            1 -> {
                                //背景
                                val imgView = ImageView(this@ImgStickerDetailAct)
                                imgView.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                imgView.scaleType = ImageView.ScaleType.CENTER_CROP
                                if (!hasSetElements) {
                                    findViewById<FrameLayout>(R.id.flBackground).addView(imgView)
                                } else {
                                    //如果有了元素，就设置为填充物
                                    findViewById<ImageMattingView>(R.id.imgMattingView).setFillBitmap(it.bitmap)
                                }
                                imgView.setImageBitmap(it.bitmap)
                            }
                            2 -> {
                                //装饰元素
                                findViewById<ImageMattingView>(R.id.imgMattingView).apply {
                                    // Every type 2 layer first removes the existing elements, so
                                    // only the last type 2 layer in the list stays on screen.
                                    this.removeAllElements()
                                    val layer = StickerLayer(
                                        this@ImgStickerDetailAct,
                                        it.bitmap,
                                        50F,
                                        50F,
                                        false
                                    )
                                    addElement(layer, true)
                                    hasSetElements = true
                                }
                            }

                            else -> {

                            }
                        }
                    }
            }
        }
    }

    private fun bindTab(categoryList: List<CategoryBean>, tab: TabLayout.Tab, position: Int) {
        // A position past the list leaves the tab without a custom view, and setTabSelected then
        // skips it.
        if (position < categoryList.size) {
            val tabView = LayoutInflater.from(this).inflate(R.layout.layout_img_sticker_category_tab, null)?.apply {
                val item = categoryList[position]
                findViewById<TextView>(R.id.tvTabItem)?.let { tvTabItem ->
                    tvTabItem.text = item.categoryName
                }
                // The view's tag records its tab position.
                tag = position
            }
            tab.customView = tabView
            // Only the first tab starts out styled as selected, which matches the pager opening on
            // page 0.
            setTabSelected(tab, position == 0) // 设置初始状态
        }
    }

    // 设置Tab选中和未选中状态的UI
    private fun setTabSelected(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without an inflated custom view are left unstyled.
        val customView = tab.customView ?: return

        // 设置文本颜色
        customView.findViewById<TextView>(R.id.tvTabItem).setTextColor(
            androidx.core.content.ContextCompat.getColor(this, if (isSelected) R.color.emui_color_gray_10 else R.color.color_888888)
        )

        // 设置指示器可见性
        customView.findViewById<View>(R.id.vTabItem).visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

    }

    /**
     * 选择图片
     */
    private fun pickImage() {
        // This path uses the default SceneParams, unlike the replace path, and adds the picked
        // bitmap as a new element without removing existing ones.
        presenter.selectImage(this, ImgStickerDetailPresenter.SceneParams(), object : ImgStickerDetailPresenter.ResultCallback{
            override fun onSuccess(bitmap: Bitmap) {
                val layer = StickerLayer(
                    this@ImgStickerDetailAct,
                    bitmap,
                    50F,
                    50F,
                    false
                )
                findViewById<ImageMattingView>(R.id.imgMattingView).apply {
                    addElement(layer, true)
                }
            }

            override fun onError(error: TaskError) {

            }

        })
    }

    /**
     * 保存贴纸图片
     */
    private fun saveSticker() {
        // The selection is cleared before flStickerRoot is handed to the presenter, so the saved
        // image is taken with no element selected.
        findViewById<ImageMattingView>(R.id.imgMattingView).clearSelection()
        val stickerRoot = findViewById<FrameLayout>(R.id.flStickerRoot)
        presenter.saveViewToAlbum(this, stickerRoot)
    }

}
