package common

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches the data of a page's Lynx cards ahead of the cards: each URL is requested once (again
 * only when forced) and its answer kept for the card that asks for it later ([take]). A URL that
 * can't be read or fetched is dropped.
 */
object CubePrefetcher {

    private val client by lazy { OkHttpClient() }

    /** The URLs asked for, with the config of the cards they are for. */
    private val requested = ConcurrentHashMap<String, CubeConfig>()

    private val answers = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun prefetch(
        config: CubeConfig,
        delayMillis: Int,
        urls: List<String>,
        createMode: PrefetchThreadMode,
        loadMode: PrefetchThreadMode,
        callback: ((String, Boolean) -> Unit)?,
        force: Boolean
    ) {
        for (url in urls) {
            if (!force && requested.containsKey(url)) continue
            val request = runCatching { Request.Builder().url(url).build() }.getOrNull() ?: continue
            requested[url] = config
            answers.remove(url)
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    requested.remove(url)
                    callback?.invoke(url, false)
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.use { if (it.isSuccessful) it.body()?.string() else null }
                    if (body != null) answers[url] = body else requested.remove(url)
                    callback?.invoke(url, body != null)
                }
            })
        }
    }

    /** Whether [url] was asked for and has not failed. */
    @JvmStatic
    fun isRequested(url: String): Boolean = requested.containsKey(url)

    /** The fetched answer of [url], handed over once (null while it is on its way, or failed). */
    @JvmStatic
    fun take(url: String): String? = answers.remove(url)?.also { requested.remove(url) }
}
