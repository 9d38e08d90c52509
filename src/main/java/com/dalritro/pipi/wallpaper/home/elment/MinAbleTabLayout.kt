/*
 * Subclasses TabLayout so that every constructor, right after the superclass constructor, writes
 * 10 into a private TabLayout field through reflection. The field name comes from StringDecoder at
 * runtime. Any failure is printed and ignored, and the tab layout keeps its default value.
 */
package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import com.google.android.material.tabs.TabLayout

import unnamed.StringDecoder

class MinAbleTabLayout : TabLayout {

    constructor(context: Context) : super(context) {
        setPrivateTabFieldValue()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setPrivateTabFieldValue()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setPrivateTabFieldValue()
    }

    // Overwrites a private TabLayout field through reflection
    private fun setPrivateTabFieldValue() {
        try {
            val field =
                TabLayout::class.java.getDeclaredField(StringDecoder.decode("RFFEXF9VUVZUUmZXUX5QXmNRU0Ze"))
            field.isAccessible = true
            // The 10 is boxed as an Integer; a field type that cannot take it throws, and the
            // catch below absorbs that.
            field.set(this, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
