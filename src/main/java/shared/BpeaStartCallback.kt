package shared

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.android.ttcjpaysdk.base.ktextension.ICJTag

/**
 * The WeChat start that the privacy (BPEA) service runs once it allows it: WeChat's URL is opened
 * from the web view's context (else the application, in a new task).
 */
class BpeaStartCallback(
    private val url: String,
    private val appContext: AppContextHolder,
    private val client: ICJTag,
    private val view: WebView?
) : Runnable {
    override fun run() {
        val context = view?.context ?: CJPayAbConfig.getApplicationContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context != null && context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val started = ActivityHelper.startActivitySafely(context, intent)
        client.i("[bpea] start WeChat for merchant ${appContext.merchantId}: $started")
    }
}
