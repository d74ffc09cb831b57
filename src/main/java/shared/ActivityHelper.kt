package shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Activity helpers of the payment pages: finish with a result code, and start an activity without
 * letting a missing target crash the page.
 */
object ActivityHelper {
    @JvmStatic
    fun finishWithResult(resultCode: Int, activity: Activity) {
        activity.setResult(resultCode)
        activity.finish()
    }

    /** False when there is no context or nothing can take the intent. */
    @JvmStatic
    fun startActivitySafely(context: Context?, intent: Intent): Boolean {
        if (context == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.e("ActivityHelper", "start failed: $intent", e)
            false
        }
    }
}
