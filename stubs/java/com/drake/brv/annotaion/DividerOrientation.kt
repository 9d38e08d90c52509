// Stand-in for BRV's DividerOrientation (com.drake.brv, not served): the axis a divider's gap lies
// on, HORIZONTAL between items side by side, VERTICAL between rows.
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL
}
