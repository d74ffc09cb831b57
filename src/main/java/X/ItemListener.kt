package X

/** Hears a danmaku shown. */
fun interface ItemListener {
    fun onExpose()
}
