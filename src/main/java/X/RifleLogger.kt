package X

import android.util.Log

/** The rifle container's log, under the "Rifle" prefix. */
object RifleLogger {
    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e("Rifle_$tag", msg ?: "")
    }
}
