package com.bytedance.dux.toast

/** Stand-in for the design kit's toast position: x offset and distance from the top, in px. */
data class DuxToastTopLocation(val x: Int, val y: Int)
