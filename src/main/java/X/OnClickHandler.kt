package X

/** Hears a tap on a danmaku. */
fun interface OnClickHandler {
    fun onClick()
}
