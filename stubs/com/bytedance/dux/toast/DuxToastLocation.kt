package com.bytedance.dux.toast

/** Stand-in for the design kit's toast position: the gravity and the x/y offsets, in px. */
abstract class DuxToastLocation {
    abstract val gravity: Int
    abstract val x: Int
    abstract val y: Int
}
