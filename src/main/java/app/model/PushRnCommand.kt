/*
 * Handles links whose scheme is exactly push_reactnative: execute rewrites them into the app's
 * webview route, opens that through RouterManager and then records the page.
 */
package app.model

import android.app.Activity
import android.net.Uri
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.router.RouterManager

class PushRnCommand : BaseCommand() {
    override fun getName() = "PushRNCommand"

    override fun canHandle(scheme: String, url: String): Boolean {
        return "push_reactnative" == scheme
    }

    override fun execute(activity: Activity, uri: Uri, isNewTask: Boolean) {
        val originalUrl = uri.toString()
            .replace("snssdk" + AppContextManager.getAppId(), "aweme")
            .replace("push_reactnative", "webview")
        val newUrl = UriRewriter.rewrite(originalUrl).build().toString()
        RouterManager.getInstance().open(newUrl)
        recordPage("push_reactnative_page")
    }
}
