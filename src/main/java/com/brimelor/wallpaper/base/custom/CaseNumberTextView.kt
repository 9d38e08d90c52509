package com.brimelor.wallpaper.base.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ApiUrls

/**
 * 忽略点击
 */
class CaseNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {


    init {
        setOnClickListener(null)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener {
            openLink()
        }
    }


    private fun openLink() {
        val address: String = ApiUrls.url("/page/case-number")
        val uri = Uri.parse(address)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        context.startActivity(intent)
    }

}
