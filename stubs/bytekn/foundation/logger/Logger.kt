package bytekn.foundation.logger

/** Stand-in for the maker's multiplatform foundation logger's error log, which logs through android.util.Log. */
object Logger {
    @JvmStatic
    fun e(tag: String, msg: String?) {
        android.util.Log.e(tag, msg.toString())
    }
}
