package unnamed

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** 点击 */
fun View.bindClick(block: () -> Unit) = setOnClickListener { block() }

/** 防连点：一次点击后的短时间内再点无效 */
fun View.clickDebounce(block: () -> Unit) = ClickUtils.applySingleDebouncing(this) { block() }

/** 防连点，回调带被点的 View */
fun View.setOnSingleClickListener(block: (View) -> Unit) = ClickUtils.applySingleDebouncing(this) { block(it) }

/** 列表数据作为 BRV 的 models */
fun <T> List<T>.toModelList(): List<Any?> = toList()
