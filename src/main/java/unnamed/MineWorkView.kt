/*
 * The first name of each pair forwards to the second. So onWorksLoaded, onDeleteFinished and
 * onLoadError reach a screen that overrides only the second name, and with no override nothing
 * happens.
 */
package unnamed

import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper

/**
 * A list of the user's works driven by [MineWorkPresenter]. Failure codes: 100 a page failed to
 * load, 200 a delete failed. Screens implement either set of names.
 */
interface MineWorkView {
    fun onWorksLoaded(works: ArrayList<MineWorkBeanWrapper>) = onWorkList(works)

    fun onWorkList(list: ArrayList<MineWorkBeanWrapper>) {}

    fun onDeleteFinished() = onDeleteSuccess()

    fun onDeleteSuccess() {}

    fun onLoadError(code: Int) = onFailure(code)

    fun onFailure(code: Int) {}
}
