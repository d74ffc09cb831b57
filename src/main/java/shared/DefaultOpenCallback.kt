package shared

import android.util.Log
import com.bytedance.router.OpenResultCallback
import com.bytedance.router.RouteIntent

/** The callback of a route opened without one of its own: notes a route that nothing opened. */
class DefaultOpenCallback : OpenResultCallback {
    override fun onSuccess(intent: RouteIntent?) {
    }

    override fun onFail(intent: RouteIntent?) {
        Log.w("EnterpriseRoute", "no page opens ${intent?.url}")
    }
}
