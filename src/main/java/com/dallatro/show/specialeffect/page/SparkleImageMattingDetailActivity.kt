package com.dallatro.show.specialeffect.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.imagematting.stickerview.NatureImageMattingView
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.dallatro.show.R
import com.dallatro.show.databinding.SparkleActivityImageMattingDetailBinding
import com.dallatro.show.specialeffect.bean.SparkleImageMattingMaterial
import com.dallatro.show.specialeffect.vm.SparkleImageMattingDetailVM

import java.io.File
import java.io.FileOutputStream

import unnamed.ImageLoader3
import unnamed.ImageOptionsBuilder
import unnamed.MattingRequest
import unnamed.MediaPickCallback
import unnamed.MediaPicker
import unnamed.ScreenHelper
import unnamed.StringDecoder
import unnamed.ToastUtils as ToastUtils2
import unnamed.UrlValidator
import com.blankj.utilcode.util.ConvertUtils

class SparkleImageMattingDetailActivity : BaseNatureActivity<SparkleActivityImageMattingDetailBinding, SparkleImageMattingDetailVM>(),
    View.OnClickListener, NatureImageMattingView.OnReplaceClickCallBack {

    override fun isStatusBarLightMode(): Boolean = false

    fun onCreateExtra() {}
    fun onStartExtra() {}
    fun onStopExtra() {}

    override fun initData() {
        ScreenHelper.setFullscreen(this)
        binding.cvImage.setNeedAutoUnSelect(false)
    }

    override fun initView(state: Bundle?) {
        val material = intent.getSerializableExtra(materialKey) as SparkleImageMattingMaterial
        bindMaterial(material)
        bindListeners()
    }

    private fun bindMaterial(material: SparkleImageMattingMaterial) {
        if (UrlValidator.isValid(material.videoUrl)) {
            loadImage(binding.ivBackgroundImage, material.videoUrl)
        }
        if (UrlValidator.isValid(material.uiJsonUrl)) {
            loadImage(binding.ivForegroundImage, material.uiJsonUrl)
        }
    }

    private fun loadImage(view: ImageView, url: String) {
        val defaultDrawable = view.drawable
        val config = ImageOptionsBuilder()
            .setDrawable(defaultDrawable)
            .setAnimate(false)
            .build()
        ImageLoader3.with(view).load(url).apply(config).into(view)
    }

    fun bindListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvBtnAddImg.setOnClickListener(this)
        binding.tvBtnSave.setOnClickListener(this)
        binding.llMaking.setOnClickListener(this)
        binding.cvImage.setOnReplaceClickCallBack(this)

        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
        viewModel.statusMessage.observe(this) { message ->
            ToastUtils2.show(message, this)
        }
        viewModel.resultBitmap.observe(this) { bitmap ->
            hideLoading()
            postBitmap(bitmap)
            viewModel.processing = false
        }
    }

    private fun postBitmap(bitmap: Bitmap, isChangeBg: Boolean = false) {
        binding.cvImage.post { applyBitmap(bitmap, isChangeBg) }
    }

    // Replaces the element being swapped out, or otherwise adds the bitmap as a new element
    private fun applyBitmap(bitmap: Bitmap, isChangeBg: Boolean) {
        val request = MattingRequest(
            context = this,
            sourceBitmap = bitmap,
            imageWidth = bitmap.width,
            imageHeight = bitmap.height,
            changeBackground = isChangeBg
        )
        if (viewModel.isUploaded) {
            binding.cvImage.removeReplacedElement()
            binding.cvImage.addElement(request)
            viewModel.isUploaded = false
        } else {
            binding.cvImage.clearSelection()
            binding.cvImage.addElement(request)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_btn_add_img -> {
                viewModel.isUploaded = false
                viewModel.processing = false
                viewModel.processing = false
                viewModel.taskId = StringDecoder.decode("")
                pickImage()
            }
            R.id.tv_btn_save -> {
                if (binding.cvImage.getElementList().isEmpty()) {
                    ToastUtils2.show(StringDecoder.decode(""), this)
                } else {
                    saveImage()
                }
            }
        }
    }

    private fun pickImage() {
        MediaPicker.pick(this, object : MediaPickCallback {
            override fun onPicked(media: LocalMedia) {
                showLoading()
                viewModel.startMatting(media)
            }

            override fun cancel() {}
        })
    }

    private fun saveImage() {
        binding.cvImage.clearSelection()
        binding.ivBack.visibility = View.GONE
        val bitmap = ConvertUtils.view2Bitmap(binding.flImage)
        saveWithPermission(
            this,
            bitmap,
            System.currentTimeMillis().toString(),
            {
                binding.ivBack.visibility = View.VISIBLE
                ToastUtils2.show(StringDecoder.decode(""), this)
            },
            {
                ToastUtils2.show(StringDecoder.decode(""), this)
                binding.ivBack.visibility = View.VISIBLE
            }
        )
    }

    /** NatureImageMattingView 回调 */
    override fun onRemoveClick(elementCount: Int) {
        if (elementCount > 1) {
            binding.cvImage.deleteSelectedElement()
        } else {
            ToastUtils2.show(StringDecoder.decode(""), this)
        }
    }

    /** NatureImageMattingView 回调 */
    override fun onReplaceClick() {
        viewModel.isUploaded = true
        viewModel.processing = false
        viewModel.taskId = StringDecoder.decode("")
        pickImage()
    }

    private fun showLoading() {
        binding.ivLoading.clearAnimation()
        val anim = AnimationUtils.loadAnimation(this, R.anim.sparkle_anim_loading)
        anim.interpolator = LinearInterpolator()
        binding.ivLoading.startAnimation(anim)
        binding.llMaking.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.ivLoading.clearAnimation()
        binding.llMaking.visibility = View.GONE
    }

    // region bitmap 保存

    private fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): String? {
        try {
            val filePath = buildFilePath(fileName)
            val fos = FileOutputStream(filePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            if (!bitmap.isRecycled) { bitmap.recycle() }
            val uri = Uri.parse(StringDecoder.decode("") + filePath)
            val intent = Intent(StringDecoder.decode(""))
            intent.data = uri
            context.sendBroadcast(intent)
            return filePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun buildFilePath(fileName: String): String {
        val separator = File.separator
        val file = File(PathUtils.getExternalDcimPath() + separator + StringDecoder.decode(""))
        file.mkdirs()
        return file.absolutePath + separator + fileName + StringDecoder.decode("")
    }

    private fun saveWithPermission(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        onSaved: (String?) -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        try {
            PermissionUtils.permission(
                PermissionConstants.STORAGE
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onSaved(saveBitmap(context, bitmap, fileName))
                }
                override fun onDenied() {
                    onPermissionDenied()
                }
            }).request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // endregion

    companion object {
        private val materialKey = StringDecoder.decode("")

        fun start(activity: Activity, material: SparkleImageMattingMaterial) {
            val intent = Intent()
            intent.putExtra(StringDecoder.decode(""), material)
            intent.setClass(activity, SparkleImageMattingDetailActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
