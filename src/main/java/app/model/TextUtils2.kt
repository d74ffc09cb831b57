package app.model

/** TextUtils.isEmpty for Kotlin callers: null or of length 0. */
object TextUtils2 {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
}
