package X

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.core.content.ContextCompat
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One location permission request per activity (by its hash code) that the collect pages of that
 * activity wait for. Callers lock on this object while they read or change [pendingListeners].
 */
object PermissionRequestQueue {
    @JvmField
    val pendingListeners: SparseArray<CopyOnWriteArrayList<PermissionQueueListener>> = SparseArray()

    /**
     * Asks whether the page may use the location: granted runs [granted], anything else [denied].
     * No dialog is shown here (no first-commit file shows one).
     */
    @JvmStatic
    fun requestPermission(activity: Activity?, viewModel: DitoViewModel, granted: Runnable, denied: Runnable) {
        val ok = activity != null && ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (ok) granted.run() else denied.run()
    }

    /** Ends the activity's request: every page that waited on it is told, once, and the queue goes. */
    @JvmStatic
    fun finish(activity: Activity?) {
        val key = activity.hashCode()
        val listeners = synchronized(this) {
            val queue = pendingListeners.get(key)
            pendingListeners.remove(key)
            queue
        } ?: return
        listeners.forEach { it.onPermissionQueueFinished() }
    }
}
