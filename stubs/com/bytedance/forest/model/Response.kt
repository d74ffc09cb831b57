/*
 * Stand-in for the Forest resource loader SDK (outside code): the answer to one request. Here only
 * a local file answers (no offline packages, built-in assets or CDN are present).
 */
package com.bytedance.forest.model

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

open class Response(val request: Request) {
    var isSucceed: Boolean = false
    var filePath: String? = null
    var resFrom: ResourceFrom2? = null
    var from: ResourceFrom2? get() = resFrom
        set(value) { resFrom = value }
    var isCache: Boolean = false
    var isPreloaded: Boolean = false
    var isRequestReused: Boolean = false
    val errorInfo: ErrorInfo = ErrorInfo()
    private val performance = LinkedHashMap<String, Any>()
    private var bytes: ByteArray? = null

    fun provideBytes(): ByteArray? {
        if (bytes == null && isSucceed) {
            bytes = filePath?.let { File(it) }?.takeIf { it.isFile }?.readBytes()
        }
        return bytes
    }

    fun provideInputStream(): InputStream? = provideBytes()?.let { ByteArrayInputStream(it) }

    fun provideWebResourceResponse(): WebResourceResponse? =
        provideInputStream()?.let { WebResourceResponse(null, null, it) }

    /** The length of the content, or -1 when there is none. */
    fun LJIJJLI(): Long = provideBytes()?.size?.toLong() ?: -1L

    fun resourceVersion(): String? = null

    fun containerId(): String? = null

    fun originalResFrom(): ResourceFrom2? = resFrom

    fun performanceInfo(): MutableMap<String, Any> = performance
}
