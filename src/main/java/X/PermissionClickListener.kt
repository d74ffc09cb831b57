package X

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import Y.PermissionCallback

/** Hands a danmaku permission panel's fragment result to its callback. */
class PermissionClickListener(val callback: PermissionCallback) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        callback.onResult(requestKey, result)
    }
}
