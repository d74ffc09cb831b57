package Y

import android.os.Bundle

/** What a danmaku permission panel result goes to: the result key and its bundle. */
fun interface PermissionCallback {
    fun onResult(requestKey: String, result: Bundle)
}
