/*
 * Shows one category's materials as a vertical, page-snapping list and publishes the page the user
 * settles on through the companion's detailInfo. start packs the materials, start position,
 * category, scene and optional material id into the intent. initView unpacks them, picks the image
 * adapter for image face change and the video adapter otherwise, and scrolls to the starting page.
 * Each time scrolling stops, onPageSettled records the fully visible page, updates detailInfo and
 * tells the active adapter to play or show it. onDestroy reports play time and clears detailInfo
 * if it still points into this page's list.
 */
package com.dalritro.pipi.wallpaper.detail.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.adapter.EffectsDetailAdapter
import com.dalritro.pipi.wallpaper.detail.adapter.ImgChangeFaceDetailAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/**
 * 特效详情页：竖向整页滑动浏览一个分类的素材（视频或图片），点“去设置”进入选脸和制作。
 *
 * 当前展示的素材（带分类）放在 [detailInfo]，制作页、结果页和各弹窗上报时读取。
 */
class EffectsDetailAct : BaseActivity() {

    /** 启动参数的 key（详情、制作、结果页共用） */
    object Extras {
        const val materialId = "effects_detail_material_id"
        const val materials = "effects_detail_materials"
        const val position = "effects_detail_position"
        const val category = "effects_detail_category"
        const val scene = "effects_detail_scene"
        const val businessScene = "effects_business_scene"
        const val makeParams = "effects_make_params"
        const val videoPath = "effects_video_path"
    }

    /**
     * detailInfo lives in the companion, so it outlives any one activity and holds the most
     * recently settled material of whichever detail page set it.
     */
    companion object {
        /** 当前展示的素材，未打开详情时为 null */
        @JvmField
        var detailInfo: MaterialBean? = null

        /**
         * These getters all return the same detailInfo, while effectsHolder and instance return
         * the companion itself.
         */
        fun getDetailInfo(): MaterialBean? = detailInfo

        fun currentInfo(): MaterialBean? = detailInfo

        fun getInfo(): MaterialBean? = detailInfo

        val effectsInfo: MaterialBean? get() = detailInfo

        val effectsHolder: Companion get() = this

        fun getEffectsDetail(): MaterialBean? = detailInfo

        val instance: Companion get() = this

        /**
         * @param materials 分类下的素材
         * @param position 打开时展示的素材位置
         * @param category 素材所属分类
         * @param scene 视频换脸、图片换脸或数字人
         * @param materialId 要展示的素材 id（桌面小组件进入时），找到时优先于 position
         */
        fun start(
            context: Context,
            materials: List<MaterialBean>,
            position: Int,
            category: CategoryBean?,
            scene: FunctionScene,
            materialId: String? = null
        ) {
            val intent = Intent(context, EffectsDetailAct::class.java).apply {
                // Copying into an ArrayList lets the list travel as a Serializable extra, which
                // initView reads back with getSerializableExtra.
                putExtra(Extras.materials, ArrayList(materials))
                putExtra(Extras.position, position)
                putExtra(Extras.category, category)
                putExtra(Extras.scene, scene)
                putExtra(Extras.materialId, materialId)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * These defaults hold until initView reads the intent. currentPosition -1 means no page has
     * settled yet, so the first settle always counts.
     */
    private var scene = FunctionScene.VIDEO_FACE_CHANGE
    private var materials: List<MaterialBean> = emptyList()
    private var currentPosition = -1
    private var videoAdapter: EffectsDetailAdapter? = null
    private var imgAdapter: ImgChangeFaceDetailAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_detail

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        super.initView()
        // A missing or wrongly typed scene falls back to video face change, the same default as
        // the field.
        scene = intent.getSerializableExtra(Extras.scene) as? FunctionScene ?: FunctionScene.VIDEO_FACE_CHANGE
        val category = intent.getSerializableExtra(Extras.category) as? CategoryBean
        materials = (intent.getSerializableExtra(Extras.materials) as? ArrayList<MaterialBean>).orEmpty()
        // Every material gets this page's category, so readers of detailInfo can see which
        // category it came from.
        materials.forEach { it.category = category }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view) ?: return
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // Only image face change uses the image adapter and every other scene uses the video
        // adapter, so only one of the two adapter fields is set.
        if (scene == FunctionScene.IMG_FACE_CHANGE) {
            recyclerView.adapter = ImgChangeFaceDetailAdapter(this).also {
                imgAdapter = it
                it.setList(materials)
            }
        } else {
            recyclerView.adapter = EffectsDetailAdapter(this, scene).also {
                videoAdapter = it
                it.setList(materials)
            }
        }

        // 优先按素材 id 定位（桌面小组件进入），否则用传入的位置
        val materialId = intent.getStringExtra(Extras.materialId)
        // A null or empty id matches nothing. For example, id m7 found at index 4 starts at 4
        // whatever position was passed.
        val byId = materials.indexOfFirst { !materialId.isNullOrEmpty() && it.materialId == materialId }
        val start = if (byId >= 0) byId else intent.getIntExtra(Extras.position, 0)
        // A start outside the list is not scrolled to, so the list stays at its first item.
        if (start in materials.indices) recyclerView.scrollToPosition(start)
        // Posting runs the check after the first layout, so the starting page can be found. No
        // scroll event fires for that page, so the listener alone would never record it.
        recyclerView.post { onPageSettled(recyclerView) }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacting only to the idle state means pages passed during a fling are never
                // recorded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onPageSettled(recyclerView)
            }
        })
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { finish() }
    }

    /** 滑动停下后记录当前素材，并让列表播放当前项、上报展示 */
    private fun onPageSettled(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // This returns -1 when no item is fully visible, for example while a page is still partly
        // off screen.
        val position = manager.findFirstCompletelyVisibleItemPosition()
        // Settling again on the same page returns here, so its playback and display calls are not
        // repeated.
        if (position < 0 || position == currentPosition) return
        currentPosition = position
        detailInfo = materials.getOrNull(position)
        // Only the adapter created in initView is non-null, so each call below reaches just the
        // active one.
        videoAdapter?.startCurrentPlay()
        videoAdapter?.showNeighborCovers()
        imgAdapter?.onVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoAdapter?.reportStopDuration()
        // The shared value is cleared only when it is one of this page's materials, so a value set
        // from another list is left in place.
        if (detailInfo != null && materials.contains(detailInfo)) detailInfo = null
    }
}
