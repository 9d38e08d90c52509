package com.luck.lib.camerax

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.luck.lib.camerax.widget.CameraCoverLayout
import com.luck.lib.camerax.widget.CameraPreviewContainer
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.dialog.ImgSelectHIntDialog
import java.io.File
import java.io.FileOutputStream
import unnamed.PopupBuilder
import unnamed.SelectorConfigHolder

/**
 * Stands in for the camera screen of PictureSelector's camerax module. The camera is a device
 * CameraX cannot drive here, so the lens is a plain stand-in: it sees the newest picture of the
 * app's DCIM folder (getExternalFilesDir(Environment.DIRECTORY_DCIM)), or a plain grey frame when
 * there is none, and confirming a capture writes that frame as a JPEG to the EXTRA_OUTPUT file uri.
 * The gallery button chooses a picture of the app's Pictures folder instead.
 */
class PictureCameraActivity : AppCompatActivity() {
    private var frame: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cover = CameraCoverLayout(this)
        setContentView(FrameLayout(this).apply {
            addView(CameraPreviewContainer(context))
            addView(cover)
        })
        cover.setCameraBottomListener(object : CameraCoverLayout.CameraBottomListener {
            override fun onCapture() {
                frame = lensFrame()
                cover.getPreviewImageView().setImageBitmap(frame)
                cover.showPreview()
            }

            override fun onConfirm() {
                val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
                FileOutputStream(output.path).use { frame!!.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                finishWith(output)
            }

            override fun onCancel() = cover.hidePreview()

            override fun onGallery() = PictureSelectorSystemFragment.chooseFromAlbum(this@PictureCameraActivity) { media ->
                media?.let { finishWith(Uri.fromFile(File(it.path))) }
            }

            // The stand-in lens sees the same frame whichever way it faces.
            override fun onFaceToggle() {}
        })
        if (!ImgSelectHIntDialog.isHintShown(this)) {
            PopupBuilder.Builder(this).asCustom(ImgSelectHIntDialog(this, SelectorConfigHolder.getInstance().config.scene)).show()
        }
    }

    private fun lensFrame(): Bitmap {
        val scene = getExternalFilesDir(Environment.DIRECTORY_DCIM)?.listFiles()?.maxByOrNull { it.lastModified() }
        return scene?.let { BitmapFactory.decodeFile(it.path) }
            ?: Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    }

    private fun finishWith(picture: Uri) {
        setResult(RESULT_OK, Intent().setData(picture))
        finish()
    }
}
