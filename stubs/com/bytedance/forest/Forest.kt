/*
 * Stand-in for the Forest resource loader SDK (outside code). A request names a URL (and its
 * offline package channel/bundle); here no offline packages or built-in assets exist and the CDN
 * is not reached, so only a file: URL or an absolute path of an existing file loads.
 */
package com.bytedance.forest

import android.app.Application
import android.net.Uri
import com.bytedance.forest.model.Request
import com.bytedance.forest.model.RequestOperation
import com.bytedance.forest.model.RequestParams
import com.bytedance.forest.model.ResourceFrom2
import com.bytedance.forest.model.Response
import java.io.File
import java.util.concurrent.Executors

class Forest(val application: Application?) {

    private val preloaded = HashSet<String>()

    fun createSyncRequest(url: String, params: RequestParams): RequestOperation =
        RequestOperation(this, Request(url, params))

    fun fetchResourceAsync(url: String, params: RequestParams, callback: (Response) -> Unit): RequestOperation {
        val operation = createSyncRequest(url, params)
        EXECUTOR.execute { callback(load(operation.request)) }
        return operation
    }

    fun preload(url: String, params: RequestParams) {
        val response = load(Request(url, params))
        if (response.isSucceed) {
            synchronized(preloaded) { preloaded.add(url) }
        }
    }

    internal fun load(request: Request): Response {
        val response = Response(request)
        val url = request.url
        val path = when {
            url.startsWith("file:") -> Uri.parse(url).path
            url.startsWith("/") -> url
            else -> null
        }
        if (path != null && File(path).isFile) {
            response.isSucceed = true
            response.filePath = path
            response.resFrom = ResourceFrom2.BUILTIN
            response.isPreloaded = synchronized(preloaded) { url in preloaded }
        } else {
            response.errorInfo.put(
                if (path == null) "cdn" else "file",
                if (path == null) "no offline package and network offline: $url" else "file not found: $path"
            )
        }
        return response
    }

    private companion object {
        val EXECUTOR = Executors.newSingleThreadExecutor { Thread(it, "forest-fetch").apply { isDaemon = true } }
    }
}
