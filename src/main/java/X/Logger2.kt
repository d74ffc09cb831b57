package X

import android.util.Log

/** The embedded Lynx views' debug log: a message built only when it is written. */
object Logger2 {
    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
