package unnamed

import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/**
 * 素材列表页：HomePresenter 把一页素材交给 showMaterials，失败走 ResultCallback2
 */
interface ListView : ResultCallback2 {
    /**
     * Receives one page of materials. Failures arrive through the ResultCallback2 methods instead.
     */
    fun showMaterials(list: ArrayList<MaterialBean>)
}
