/*
 * Runs the cartoon change on one picked image, which arrives as a Parcelable extra and is shown as
 * the preview, while the presenter fills a horizontal list of styles. Tapping a style shows a
 * loading indicator and asks the presenter to process the image. The presenter answers through the
 * CartoonChangeExecView callbacks, which swap the preview and move the selection highlight. The
 * presenter's callback is set in initListeners and cleared in onDestroy.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.act_cartoon_change_execute.*
import unnamed.CartoonChangeExecView
import unnamed.ImageLoader3
import unnamed.LoadingHelper
import unnamed.StringDecoder

class CartoonChangeExecAct : BaseActivity(), CartoonChangeExecView {
    companion object {
        fun start(context: Context, media: LocalMedia) {
            val intent = Intent(context, CartoonChangeExecAct::class.java)
            // Uses the same decoded key that mediaLazy reads, so the two strings must stay equal.
            intent.putExtra(StringDecoder.decode("e11VUl90VVBRVg=="), media)
            context.startActivity(intent)
        }
    }

    private val adapter: CartoonListAdapter = CartoonListAdapter()
    private val presenter = CartoonChangeExecPresenter()
    /**
     * Lazy so the intent is read on first use, after the Activity is attached. The value is null
     * if the extra is missing.
     */
    private val mediaLazy: Lazy<LocalMedia?> = lazy {
        intent.getParcelableExtra<LocalMedia>(StringDecoder.decode("e11VUl90VVBRVg=="))
    }

    private fun getMedia(): LocalMedia? = mediaLazy.value;

    private fun loadPreview() {
        // Any exception from parsing or loading, such as a missing media path, is caught and
        // printed, so the screen still opens.
        try {
            ImageLoader3.with(this@CartoonChangeExecAct)
                .load(Uri.parse(getMedia()?.path))
                .into(imgPreView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListeners() {
        super.initListeners()
        presenter.setCallback(this)

        cartoonList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        cartoonList.adapter = adapter

        // 加载图片
        loadPreview()
    }

    override fun initObservers() {
        super.initObservers()
        presenter.notifyCartoonList()
    }

    override fun initData() {
        super.initData()
        ivClose.setOnClickListener { finish() }
        btSave.setOnClickListener {
            presenter.saveCartoonResult(this)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val media = getMedia() ?: return@setOnItemClickListener
            LoadingHelper.show()
            presenter.selectItem(this, media, position)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_cartoon_change_execute
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clearCallback()
    }

    override fun showList(list: ArrayList<CartoonChangeBean>) {
        adapter.setList(list)
    }

    override fun updateItem(item: CartoonChangeBean, position: Int, origin: Boolean) {
        LoadingHelper.dismiss()
        // When origin is true the picked image is restored; otherwise the item's result URL is
        // shown.
        if (origin) loadPreview()
        else
            ImageLoader3.with(this)
                .load(item.result?.resultUrl ?: "")
                .into(imgPreView)

        adapter.selectedPosition = position
        // A full refresh redraws both the old and the new selected row.
        adapter.notifyDataSetChanged()
    }

    override fun onStateChanged(message: Int) {
        // Only state 100 is handled, by closing the loading indicator and showing a short toast;
        // other values are ignored.
        if (message == 100) {
            LoadingHelper.dismiss()
            ToastUtils.showShort(StringDecoder.decode("0rqA146l1Yi60oqO"))
        }
    }

}
