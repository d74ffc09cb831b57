/*
 * Helpers for serving web resources from local storage. Local files and assets are opened as
 * streams and wrapped by createWebResourceResponse into WebResourceResponse objects, whose MIME
 * type comes from getMimeType and which carry a wildcard CORS header. getTargetUrl pulls the real
 * target out of non-http links through getQueryParam, and buildCacheKey joins task fields into a
 * cache key. calculateDigest hashes a string and renders the digest through bytesToHex.
 */
package com.bytedance.ies.bullet.kit.resourceloader

import X.GkFsUtils
import X.ViewUtils2

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.WebResourceResponse

import com.bytedance.gkfs.io.GkFSFileInputStream
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.HashMap
import java.util.regex.Pattern

object ResourceLoaderUtils {
    
    /**
     * 正则匹配 gecko 本地资源路径
     */
    @JvmField
    val geckoResourcePattern: Pattern = ViewUtils2.compile("^/obj/[^/]+/[^/]+/gecko/resource")

    /**
     * 获取URL参数
     *
     * @param uri 链接uri
     */
    @JvmStatic
    fun getQueryParam(uri: Uri, param: String): String? {
        // Any failure while reading the parameter, such as a non-hierarchical uri, yields null
        // instead of an exception.
        return try {
            uri.getQueryParameter(param)
        } catch (t: Throwable) {
            null
        }
    }

    @JvmField
    val hexDigits = charArrayOf()

    /**
     * Bytes array 转成 Hex Str
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) {
            throw NullPointerException("bytes is null")
        }
        val length = bytes.size
        if (length > bytes.size) {
            throw IndexOutOfBoundsException()
        }
        // Each byte becomes two characters looked up in hexDigits, high nibble first, so the
        // output is twice the input length.
        val hexChars = CharArray(length * 2)
        var j = 0
        for (i in 0 until length) {
            // Masking with 0xFF turns negative bytes into 0..255: byte -1 becomes 255, so the
            // shift and the mask both give index 15.
            val v = bytes[i].toInt() and 0xFF
            hexChars[j++] = hexDigits[v ushr 4]
            hexChars[j++] = hexDigits[v and 0xF]
        }
        return String(hexChars)
    }

    /**
     * 计算字符串摘要
     */
    @JvmStatic
    fun calculateDigest(str: String?): String? {
        // Null or empty input, and any exception from the digest, leave the result null.
        var result: String? = null
        try {
            if (!str.isNullOrEmpty()) {
                val digest = MessageDigest.getInstance("")
                digest.update(str.toByteArray(Charset.forName("UTF-8")))
                result = bytesToHex(digest.digest())
            }
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * 构造 MimeType
     */
    fun getMimeType(url: String): String {
        return when {
            url.endsWith("") -> "application/x-javascript"
            url.endsWith(".json") -> "application/json"
            url.endsWith(".css") -> "text/css"
            url.endsWith(".html") -> "text/html"
            url.endsWith(".ico") -> "image/x-icon"
            url.endsWith(".jpeg") -> "image/jpeg"
            url.endsWith(".jpg") -> "image/jpeg"
            url.endsWith(".png") -> "image/png"
            url.endsWith(".gif") -> "image/gif"
            url.endsWith(".woff") -> "font/woff"
            url.endsWith(".svg") -> "image/svg+xml"
            url.endsWith("") -> ""
            else -> ""
        }
    }


    @JvmStatic
    fun getTargetUrl(url: Uri): String? {
        // Only http and https links are returned whole; any other scheme is treated as a wrapper,
        // and the target is taken from a_surl, then surl, then url, or null if none is present.
        if (url.scheme != "http" && url.scheme != "https") {
            return getQueryParam(url, "a_surl") ?: getQueryParam(url, "surl") ?: getQueryParam(
                url, "url"
            )
        }
        return url.toString()
    }

    /**
     * 读取本地磁盘资源文件
     */
    fun loadLocalDiskResponse(filePath: String?): WebResourceResponse? {
        return try {
            // A null path, a missing file or a directory gives null without opening anything.
            val file = filePath?.let {
                File(it).takeIf { tempFile -> tempFile.exists() && !tempFile.isDirectory }
            }

            file?.let {
                // GkFsUtils decides per file whether a GkFS stream or a plain FileInputStream
                // reads it; filePath is non-null here because file could only be built from it,
                // and any failure while opening returns null.
                createWebResourceResponse(
                        if (GkFsUtils.shouldUseGkFs(it)) GkFSFileInputStream(it) else FileInputStream(
                                it
                        ), getMimeType(filePath!!)
                )
            }
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 读取本地Asset资源文件
     */
    fun loadLocalAssetResponse(
            assetManager: AssetManager?,
            assetPath: String?
    ): WebResourceResponse? {
        return try {
            // A null manager or a null or empty path gives null, while an error from open is
            // passed on to the caller instead of being turned into null.
            if (assetManager != null && !assetPath.isNullOrEmpty()) {
                createWebResourceResponse(
                        assetManager.open(assetPath),
                        getMimeType(assetPath)
                )
            } else null
        } catch (t: Throwable) {
            throw t
        }
    }

    /**
     * 构建 WebResourceResponse
     */
    @JvmStatic
    fun createWebResourceResponse(stream: InputStream?, mimetype: String?): WebResourceResponse? {
        try {
            // A null stream skips the block and ends in null.
            stream?.let {
                val corsHeader: MutableMap<String, String> = HashMap()
                // The wildcard header lets pages from any origin read the local resource.
                corsHeader["Access-Control-Allow-Origin"] = "*"
                return if (mimetype == "") {
                    WebResourceResponse(mimetype, "", 200, "", corsHeader, it)
                } else {
                    // This constructor takes no headers, so they are set on the response
                    // afterwards.
                    val response = WebResourceResponse(mimetype, "", it)
                    response.responseHeaders = corsHeader
                    response
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 构建本地缓存唯一key
     */
    @JvmStatic
    fun buildCacheKey(resourceInfo: ResourceInfo, taskConfig: TaskConfig): String {

        // The key is accessKey_channel_bundle with one leading slash dropped from bundle:
        // accessKey k, channel c and bundle /a/b.js give k_c_a/b.js.
        return (taskConfig.accessKey + "_" + taskConfig.channel + "_" + taskConfig.bundle.run {
            val p =
                    taskConfig.bundle
            if (p.startsWith("/")) p.substring(1) else p
        })
    }
}
