/*
 * Shows a bottom sheet of the user's saved face pictures for one material and scene. A chosen
 * picture goes back through SelectionCallback; if the dialog closes without one, onCancel runs
 * instead. The companion's show keeps one tracked instance and closes the previous dialog before
 * building the next. Setup wires the buttons and list events, then loads the material into the
 * list. A picture arrives either from a list tap or from the set button, and each delivery closes
 * the dialog.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.MinePictureListView
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.MediaPickListener
import unnamed.PageRouter
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.decrypt

@SuppressLint("ViewConstructor")
class MyFaceListDialog private constructor(
    context: Context,
    private val params: Params,
    private val callback: SelectionCallback,
) :
    BaseBottomPopupView(context) {

    companion object {
        /**
         * Holds the most recently shown dialog so the next show call can close it first.
         */
        private var instance: MyFaceListDialog? = null

        /**
         * Replaces any open dialog with a new one built from params and callback.
         */
        fun show(
            activity: Activity,
            params: Params,
            callback: SelectionCallback
        ) {
            try {
                // Closing may run onCancel on the old callback if that dialog never delivered a
                // picture; a failure there is logged so the new dialog still opens.
                instance?.safeClose()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            instance = null
            instance = MyFaceListDialog(activity, params, callback)
            PopupBuilder.Builder(activity)
                .asCustom(instance)
                .show()
        }
    }

    data class Params(
        val material: MaterialBean,
        val scene: FunctionScene
    )

    interface SelectionCallback {
        fun onMediaSelected(media: LocalMedia)
        fun onCancel()
    }

    /**
     * Set only after onMediaSelected has run, so onCancel on close follows a plain dismissal
     * and never a delivered selection.
     */
    private var dirty = false

    // Unless a picture has been handed to the callback, closing notifies onCancel
    override fun safeClose() {
        if (!dirty) {
            callback.onCancel()
        }
        super.safeClose()
    }

    /**
     * Reports the shown event with an empty action and a state that differs from the default.
     */
    override fun onPopupShown() {
        super.onPopupShown()
        reportEvent("", state = "0amr1raw".decrypt())
    }

    override fun setupViews() {
        super.setupViews()

        // Puts the list in MAKE mode for this dialog's scene.
        findViewById<MinePictureListView>(R.id.minePicList).setConfig(
            MinePictureListView.Config(
                MinePictureListView.SceneMode.MAKE,
                params.scene
            )
        )

        // Reports an event only when the list is empty, then flips edit mode either way.
        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            if (!findViewById<MinePictureListView>(R.id.minePicList).hasItems()) {
                reportEvent("0JyX1KO/".decrypt())
            }
            safeToggleEditMode()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            reportEvent("0r2g1YWx".decrypt())
            safeClose()
        }
        // Debounced so rapid taps do not confirm or open the picker twice.
        ClickUtils.applySingleDebouncing(findViewById<TextView>(R.id.tvSet)) { safeConfirmSelection() }

        findViewById<MinePictureListView>(R.id.minePicList).setEventCallback(
            object : MinePictureListView.EventCallback {
                // A tapped item goes through refreshData, which delivers it and closes the dialog.
                override fun onItemClick(media: LocalMedia) {
                    refreshData(media)
                }

                // Edit mode is toggled once every item in a non-empty list is selected.
                override fun onSelectionChanged() {
                    findViewById<MinePictureListView>(R.id.minePicList).scrollTo()
                    if (findViewById<MinePictureListView>(R.id.minePicList).isAllSelected() && findViewById<MinePictureListView>(
                            R.id.minePicList
                        ).hasItems()
                    ) {
                        safeToggleEditMode()
                    }
                }
            }
        )

        // Loading runs last, after the config and the event callback are set.
        findViewById<MinePictureListView>(R.id.minePicList).loadMaterial(params.material)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_my_face_list
    }

    /**
     * Reloads the list and flips edit mode if it has items. A non-null media is then delivered,
     * which closes the dialog.
     */
    private fun refreshData(media: LocalMedia?) {
        findViewById<MinePictureListView>(R.id.minePicList).reload()
        if (findViewById<MinePictureListView>(R.id.minePicList).hasItems()) {
            safeToggleEditMode()
        }
        safeSelectMedia(media)
    }

    /**
     * The tvEdit selected state is the single source of edit mode: its label, the set button and
     * the list mode all follow it.
     */
    private fun safeToggleEditMode() {
        findViewById<TextView>(R.id.tvEdit).isSelected = !findViewById<TextView>(R.id.tvEdit).isSelected
        val currentSelected = findViewById<TextView>(R.id.tvEdit).isSelected
        findViewById<TextView>(R.id.tvEdit).text = if (currentSelected) "0py61bup".decrypt() else "0JyX1KO/".decrypt()
        // Confirming is blocked while editing.
        findViewById<TextView>(R.id.tvSet).isEnabled = !currentSelected

        findViewById<MinePictureListView>(R.id.minePicList).setEditMode(currentSelected)
    }

    /**
     * Delivering a picture always closes the dialog, and dirty must be set before safeClose so
     * onCancel does not fire.
     */
    private fun safeSelectMedia(media: LocalMedia?) {
        media?.let {
            callback.onMediaSelected(it)
            dirty = true
            safeClose()
        }
    }

    /**
     * Delivers the list's selected item, or opens the picker when nothing is selected.
     */
    private fun safeConfirmSelection() {
        reportEvent("0o621pSy1byO04+q".decrypt())
        val currentMedia = findViewById<MinePictureListView>(R.id.minePicList).getSelectedItem()
        if (currentMedia == null) {
            // With a non-Activity context the picker cannot open, so the tap does nothing.
            val activity = (context as? Activity) ?: return
            PageRouter.openPicker(
                activity,
                PageRouter.Request(
                    FunctionScene.VIDEO_FACE_CHANGE,
                    PageTag("35Ww2pGo1rma37aO".decrypt())
                ),
                object : MediaPickListener {
                    override fun onPicked(media: LocalMedia) {
                        // The new picture is saved with index 0, then the list reloads and the
                        // picture is delivered.
                        SpecialEffectsModuleHelper.addSelfiePicture(media, 0)
                        refreshData(media)
                    }

                    // A dismissed picker leaves this dialog open and changes nothing.
                    override fun cancel() {
                    }
                }
            )
        } else {
            safeSelectMedia(currentMedia)
        }
    }

    /**
     * Sends one tracking event. Action varies per call; source and state default unless given.
     */
    private fun reportEvent(
        action: String,
        source: String = "04iM27eB2bSx0bmf1ZK/".decrypt(),
        state: String = "0LCP1rSC".decrypt()
    ) {
        // The current info can be null, and then the category name falls back to an empty string.
        val material = EffectsDetailAct.currentInfo()

        val categoryBean = material?.categoryBean()
        EventTracker.track(
            "UVNVVmxcVlJdVEY=".decrypt(),
            EventTracker.buildEvent(
                "0b+U27eB172B0ae+Ah0J".decrypt(),
                source,
                action,
                state,
                categoryBean?.categoryName ?: "",
                params.material.unlockType().name,
                AppSessionManager.getGender().code,
                params.material.videoNo ?: "",
                SceneNameMapper.getSceneName(params.scene)
            )
        )
    }
}
