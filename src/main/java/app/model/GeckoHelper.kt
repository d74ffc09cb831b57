/*
 * Where the payment pages' offline-resource packages live and how they are read: the Gecko root
 * folder in the app's files, the service that finds a channel's newest package version (the
 * highest numeric folder under root/accessKey/channel) and wraps a local file as a web response,
 * and the report of each local answer (1 answered / 0 not, and whether the file existed).
 */
package app.model

import android.webkit.WebResourceResponse
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject
import java.io.File
import java.io.InputStream

object GeckoHelper {
    class Service {
        fun getLatestChannelVersion(rootDir: File, accessKey: String?, channel: String?): Long? {
            if (accessKey.isNullOrEmpty() || channel.isNullOrEmpty()) return null
            return File(File(rootDir, accessKey), channel).listFiles()
                ?.filter { it.isDirectory }
                ?.mapNotNull { it.name.toLongOrNull() }
                ?.maxOrNull()
        }

        fun getWebResourceResponse(mimeType: String?, encoding: String?, input: InputStream?): WebResourceResponse? {
            if (input == null) return null
            return WebResourceResponse(mimeType, encoding, input)
        }
    }

    private val service = Service()

    @JvmStatic
    fun getService(): Service? = service

    @JvmStatic
    fun getRootDir(): String {
        val context = AppContextManager.getApplicationContext()
        return File(context.filesDir, "gecko_offline_res_x").path
    }

    @JvmStatic
    fun reportLocalResponse(status: Int, url: String?, available: String) {
        val params = JSONObject()
        params.put("status", status)
        params.put("url", url.orEmpty())
        params.put("available", available)
        AppLogNewUtils.onEventV3("wallet_rd_local_response", params)
    }
}
