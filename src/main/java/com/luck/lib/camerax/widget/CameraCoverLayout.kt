/*
 * Builds the capture screen's overlay. The constructor inflates the cover layout into this view
 * and sizes the preview image. It sends taps on the gallery, camera-switch, shutter, confirm and
 * cancel controls to one CameraBottomListener. The host sets that listener and toggles the preview
 * frame with showPreview and hidePreview, and confirm and cancel taps count only while that frame
 * is visible.
 */
package com.luck.lib.camerax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.lib.camerax.R
import unnamed.DisplayUtils
import unnamed.ViewUtils

/**
 * 相机布局
 */
class CameraCoverLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * These lazy lookups resolve on first use and keep the result, so none may be read before the
     * inflate call in init, which touches them only after inflating.
     */
    private val ivGallery: ImageView by lazy { findViewById(R.id.ivGallery) }
    private val ivFaceToggle: ImageView by lazy { findViewById(R.id.ivFaceToggle) }
    private val cameraBtn: CameraButton by lazy { findViewById(R.id.cameraBtn) }

    private val clPreview: FrameLayout by lazy { findViewById(R.id.clPreview) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_camera_cover, this)
        val screenWidth = DisplayUtils.getScreenWidth(context)
        val screenHeight = DisplayUtils.getScreenHeight(context)
        val viewHeight = ViewUtils.getPreviewHeight(screenWidth, screenHeight)
        clPreview.findViewById<ImageView>(R.id.ivPreview).apply {
            // The image spans the full screen width, and its height comes from the same
            // ViewUtils.getPreviewHeight helper that CameraPreviewContainer applies to its
            // measured size.
            layoutParams = FrameLayout.LayoutParams(screenWidth, viewHeight)
        }
        ivGallery.setOnClickListener {
            // Callbacks use safe calls, so any tap before setCameraBottomListener is dropped.
            cameraBottomListener?.onGallery()
        }
        ivFaceToggle.setOnClickListener {
            cameraBottomListener?.onFaceToggle()
        }
        cameraBtn.setListener(object : CameraButton.CaptureListener {
            override fun onCapture() {
                cameraBottomListener?.onCapture()
            }
        })
        clPreview.findViewById<ImageView>(R.id.ivConfirm).apply {
            setOnClickListener {
                // The tap is ignored while the preview frame is invisible or gone, so confirm only
                // fires after showPreview.
                if (clPreview.visibility != View.VISIBLE) {
                    return@setOnClickListener
                }
                cameraBottomListener?.onConfirm()
            }
        }
        clPreview.findViewById<ImageView>(R.id.ivCancel).apply {
            setOnClickListener {
                if (clPreview.visibility != View.VISIBLE) {
                    return@setOnClickListener
                }
                cameraBottomListener?.onCancel()
            }
        }
    }

    fun getPreviewImageView(): ImageView{
        return clPreview.findViewById(R.id.ivPreview)
    }

    fun setButtonCaptureEnabled(enabled: Boolean) {
        cameraBtn.setButtonCaptureEnabled(enabled)
    }

    private var cameraBottomListener: CameraBottomListener? = null

    fun setCameraBottomListener(cameraBottomListener: CameraBottomListener) {
        this.cameraBottomListener = cameraBottomListener
    }

    interface CameraBottomListener {
        fun onConfirm()
        fun onCancel()
        fun onCapture()
        fun onGallery()
        fun onFaceToggle()
    }

    fun hidePreview(){
        clPreview.visibility = View.GONE
    }

    fun showPreview(){
        clPreview.visibility = View.VISIBLE
    }

    /**
     * Only found views are cached, so an id with no match is searched again on every call, and
     * entries stay until clearCache even if the view is removed.
     */
    fun findCachedViewById(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                map[id] = view
            }
        }
        return view
    }

    fun clearCache(){
        viewCache.clear()
    }
}
