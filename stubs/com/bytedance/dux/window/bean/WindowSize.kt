package com.bytedance.dux.window.bean

/** Stand-in for the design kit's window size, in dp. */
data class WindowSize(val width: Int, val height: Int)
