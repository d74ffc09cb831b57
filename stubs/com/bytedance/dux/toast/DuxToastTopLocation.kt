package com.bytedance.dux.toast

import android.view.Gravity

/** Stand-in for the design kit's toast position: x offset and distance from the top, in px. */
data class DuxToastTopLocation(override val x: Int, override val y: Int) : DuxToastLocation() {
    override val gravity: Int
        get() = Gravity.TOP
}
