/*
 * Adds one centred white TextView showing the date at construction time in the default locale's
 * long style; the text is not updated afterwards.
 */
package com.quaronia.nature.imagematting.stickerview.watermark

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean
import java.text.DateFormat
import java.util.Date

/** 成长记录水印：印上当天的日期 */
class NatureRecordWaterView(
    context: Context,
    waterMarkViewBean: NatureWaterMarkViewBean
) : NatureBaseWaterMarkView(context, waterMarkViewBean) {

    init {
        addView(TextView(context).apply {
            text = DateFormat.getDateInstance(DateFormat.LONG).format(Date())
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        })
    }
}
