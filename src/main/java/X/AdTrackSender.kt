/*
 * obtain() hands out one lazily built instance, so every caller shares its OkHttpClient; sendTrack
 * enqueues each url's GET on that client and returns at once.
 */
package X

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Sends an ad's third-party tracking pings (a GET to each url); a failed ping is dropped. */
class AdTrackSender private constructor() {
    private val client = OkHttpClient()

    fun sendTrack(label: String, creativeId: Long, logExtra: String?, urls: List<String>?) {
        urls?.forEach { url ->
            val request = try {
                // A malformed or non-http url makes the builder throw; only that url is skipped,
                // and the rest are still sent.
                Request.Builder().url(url).header("X-Ad-Track", label).build()
            } catch (e: IllegalArgumentException) {
                return@forEach
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    // Closing the response frees its connection for reuse.
                    response.close()
                }
            })
        }
    }

    companion object {
        private val instance by lazy { AdTrackSender() }

        @JvmStatic
        fun obtain(): AdTrackSender = instance
    }
}
