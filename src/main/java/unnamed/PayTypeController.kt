/*
 * Holds the selected pay type, WX until another is chosen, and reports each choice to the
 * listener. bindButtons must run first: until then, clicks have no handler, select only stores the
 * value, and updateVisibility does nothing.
 */
package unnamed

import android.view.View
import com.brimelor.wallpaper.base.enum_class.PayType

/**
 * The WeChat / Alipay choice: two buttons, the selected type, and which buttons are offered.
 */
class PayTypeController {

    interface Listener {
        fun onPayTypeSelected(payType: PayType)
    }

    private var wxView: View? = null
    private var aliView: View? = null
    private var listener: Listener? = null
    private var current = PayType.WX

    fun bindButtons(wxView: View, aliView: View, listener: Listener) {
        this.wxView = wxView
        this.aliView = aliView
        this.listener = listener
        wxView.setOnClickListener { select(PayType.WX) }
        aliView.setOnClickListener { select(PayType.ALI) }
    }

    /**
     * The listener hears every call, including a repeat of the current type or a call made from
     * code rather than a click.
     */
    fun select(payType: PayType) {
        current = payType
        listener?.onPayTypeSelected(payType)
    }

    fun currentConfig(): PayType = current

    /**
     * Visibility and selection are separate, so hiding a button leaves current unchanged.
     */
    fun updateVisibility(hasWx: Boolean, hasAli: Boolean) {
        wxView?.visibility = if (hasWx) View.VISIBLE else View.GONE
        aliView?.visibility = if (hasAli) View.VISIBLE else View.GONE
    }
}
