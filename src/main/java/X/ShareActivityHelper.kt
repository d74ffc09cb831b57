/*
 * Walks the bridge's context down its ContextWrapper chain to an activity, copies the JSON params
 * into a map and hands both, with the callback, to the campaign share service.
 */
package X

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.ss.android.ugc.aweme.tc21.ShareTC21ServiceImpl
import org.json.JSONObject

/** Shares a campaign page from the page's bridge call: its params go to the campaign share service. */
object ShareActivityHelper {
    @JvmStatic
    fun shareActivity(context: Context, callback: ShareActivityCallback, params: JSONObject) {
        var current: Context? = context
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext
        }
        val activity = current as? Activity
        // With no activity under the context, the callback reports failure (code 0) and nothing is
        // shared.
        if (activity == null) {
            callback(false, "no activity to share from")
            return
        }
        val map = HashMap<String, Any>()
        params.keys().forEach { key -> params.opt(key)?.let { map[key] = it } }
        ShareTC21ServiceImpl.getInstance().shareActivity(activity, map, callback)
    }
}
