package bytekn.foundation.logger

/** Stand-in for the maker's multiplatform foundation logger, which logs through android.util.Log. */
object Log {
    fun d(tag: String, msg: String?) {
        android.util.Log.d(tag, msg.toString())
    }
}
