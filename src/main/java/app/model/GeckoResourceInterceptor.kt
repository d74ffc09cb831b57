/*
 * Answers web requests from locally stored resource packages. intercept checks the url against the
 * static patterns from ResourceConfigs, then against the html patterns. For the first usable match
 * it builds a path of the form root/channel/key/version/res/file, taking version from the
 * GeckoHelper service. buildLocalResponse picks a MIME type from the file's extension, opens the
 * file, lets the same service wrap it and reports each attempt through
 * GeckoHelper.reportLocalResponse.
 */
package app.model

import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import com.bytedance.memoryx.StringBuilderCache
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class GeckoResourceInterceptor : ResourceInterceptor {
    override fun intercept(url: String?): WebResourceResponse? {
        if (url == null || url.isEmpty()) return null
        val staticResourcePatterns: Map<String, String?>? =
            ResourceConfigs.getMap("STATIC_RESOURCE_MATCH_PATTERN")
        val htmlResourcePatterns: Map<String, String?>? =
            ResourceConfigs.getMap("HTML_RESOURCE_MATCH_PATTERN")
        if (staticResourcePatterns != null && staticResourcePatterns.isNotEmpty()) {
            // Keys are tried in the map's iteration order. The first key found in the url with a
            // non-empty value decides the result, and no later key is tried.
            for (prefix in staticResourcePatterns.keys) {
                if (url.contains(prefix)) {
                    val parts = url.split(prefix)
                    if (parts.isNotEmpty()) {
                        val ruleVal = staticResourcePatterns[prefix]
                        if (!TextUtils.isEmpty(ruleVal)) {
                            // The file name is the text after the last occurrence of the prefix,
                            // with any query cut off. Example: prefix "/static/", url
                            // "x/static/a.js?v=1", root "/r", channel "c", rule value "v" and
                            // version 5 give "/r/c/v/5/res/a.js".
                            val rest = parts[parts.size - 1].split("?")
                            val accessKey = GeckoConfig2.getChannelName()
                            val service = GeckoHelper.getService()
                            val version: Long? = if (service != null) {
                                service.getLatestChannelVersion(File(GeckoHelper.getRootDir()), accessKey, ruleVal)
                            } else null
                            val sb: StringBuilder = StringBuilderCache.get()
                            sb.append(GeckoHelper.getRootDir())
                            sb.append('/')
                            sb.append(accessKey)
                            sb.append('/')
                            sb.append(ruleVal)
                            sb.append('/')
                            sb.append(version)
                            sb.append("/res/")
                            // resDir is taken before the file name is appended, so the check below
                            // uses the package's res directory as its base.
                            val resDir = sb.toString()
                            sb.append(rest[0])
                            val localPath = StringBuilderCache.release(sb)
                            if (!TextUtils.isEmpty(localPath)) {
                                // A name that resolves outside resDir, for example through "..",
                                // makes the whole call return null without trying other patterns.
                                if (!isInsideDir(resDir, localPath)) return null
                                return buildLocalResponse(url, localPath)
                            }
                        }
                    }
                }
            }
        }
        if (htmlResourcePatterns != null && htmlResourcePatterns.isNotEmpty()) {
            for (html in htmlResourcePatterns.keys) {
                if (url.contains(html)) {
                    val ruleValue = htmlResourcePatterns[html] ?: continue
                    var accessKey = ""
                    var path = ""
                    // Rule value format: "<channel>;<resource path>"
                    if (!TextUtils.isEmpty(ruleValue)) {
                        val split: List<String> = ruleValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                        if (split.isNotEmpty()) {
                            accessKey = split[0]
                        }
                    }
                    // The same split also gives the resource path. Example: "k;index.html" with
                    // channel "c" and version 2 gives root/c/k/2/res/index.html; a value without
                    // ";" leaves the path ending at "/res/".
                    if (!TextUtils.isEmpty(ruleValue)) {
                        val split: List<String> = ruleValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                        if (split.size > 1) {
                            path = split[1]
                        }
                    }
                    val channelName = GeckoConfig2.getChannelName()
                    val service = GeckoHelper.getService()
                    val version: Long? = if (service != null) {
                        service.getLatestChannelVersion(File(GeckoHelper.getRootDir()), channelName, accessKey);
                    } else null
                    val sb: StringBuilder = StringBuilderCache.get()
                    sb.append(GeckoHelper.getRootDir())
                    sb.append('/')
                    sb.append(channelName)
                    sb.append('/')
                    sb.append(accessKey)
                    sb.append('/')
                    sb.append(version)
                    sb.append("/res/")
                    sb.append(path)
                    val localPath = StringBuilderCache.release(sb)
                    if (!TextUtils.isEmpty(localPath)) {
                        return buildLocalResponse(url, localPath)
                    }
                }
            }
        }
        return null
    }

    /**
     * Both paths are canonicalized, so "." and ".." segments and symbolic links are resolved
     * before comparing. Requiring a separator after the base keeps a sibling such as "res2" from
     * matching "res", and the base itself does not count as inside. An IOException counts as
     * outside.
     */
    private fun isInsideDir(baseDir: String, filePath: String?): Boolean {
        if (filePath == null) return false
        return try {
            val base = File(baseDir).canonicalFile
            val target = File(filePath).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (_: IOException) {
            false
        }
    }

    companion object {
        fun buildLocalResponse(url: String?, filePath: String?): WebResourceResponse? {
            // An empty url or path returns null before any report is made.
            if (TextUtils.isEmpty(url) || filePath.isNullOrEmpty()) return null
            var inStream: FileInputStream? = null
            var webResponse: WebResourceResponse? = null
            var mimeType = ""
            var available = "0"
            // The extension comes from the file path, not the url; unlisted extensions go to the
            // platform MimeTypeMap.
            val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            if (!TextUtils.isEmpty(extension)) {
                when (extension) {
                    "js" -> mimeType = "text/javascript"
                    "css" -> mimeType = "text/css"
                    "html" -> mimeType = "text/html"
                    "jpg", "jpeg" -> mimeType = "image/jpeg"
                    "jepg" -> mimeType = "image/jepg"
                    "png" -> mimeType = "image/png"
                    "ico" -> mimeType = "image/x-icon"
                    "json" -> mimeType = "application/json"
                    "ttf" -> mimeType = "application/x-font-ttf"
                    "woff" -> mimeType = "application/font-woff"
                    "otf" -> mimeType = "application/vnd.ms-opentype"
                    "svg" -> mimeType = "image/svg+xml"
                    "eot" -> mimeType = "application/vnd.ms-fontobject"
                    "gif" -> mimeType = "image/gif"
                    "woff2" -> mimeType = "application/font-woff2"
                    else -> mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
                }
            }
            // This suffix fallback alone can give "font/ttf" or "font/woff", and gives "" when
            // nothing matches.
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = if (filePath.endsWith(".js")) {
                    "application/x-javascript"
                } else if (filePath.endsWith(".json")) {
                    "application/json"
                } else if (filePath.endsWith(".css")) {
                    "text/css"
                } else if (filePath.endsWith(".html")) {
                    "text/html"
                } else if (filePath.endsWith(".ico")) {
                    "image/x-icon"
                } else if (filePath.endsWith(".jpeg") || filePath.endsWith(".jpg")) {
                    "image/jpeg"
                } else if (filePath.endsWith(".png")) {
                    "image/png"
                } else if (filePath.endsWith(".gif")) {
                    "image/gif"
                } else if (filePath.endsWith(".woff")) {
                    "font/woff"
                } else if (filePath.endsWith(".svg")) {
                    "image/svg+xml"
                } else if (filePath.endsWith(".ttf")) {
                    "font/ttf"
                } else ""
            }
            val webResourceFile = File(filePath)
            // available tells the report whether the file existed: "1" if it does, "0" otherwise.
            if (webResourceFile.exists()) {
                available = "1"
                try {
                    inStream = FileInputStream(webResourceFile)
                    val service = GeckoHelper.getService()
                    // A null service gives a null response, and the report then carries 0.
                    webResponse = service?.getWebResourceResponse(mimeType, "UTF-8", inStream)
                    if (webResponse == null) inStream?.close()
                    GeckoHelper.reportLocalResponse((if (webResponse == null) 0 else 1), url, available)
                    return webResponse
                } catch (e: Exception) {
                    CJPayLogger.error("CJPayFalconXInterceptor#loadLocalResponse", e)
                    CJPayLogger.report("CJCatch", "CJPayFalconXInterceptor#loadLocalResponse", e)
                    try {
                        inStream?.close()
                    } catch (_: IOException) {
                    }
                }
            }
            // Reached for a missing file, reporting 0 and "0", or after a caught exception.
            GeckoHelper.reportLocalResponse(0, url, available)
            return null
        }
    }
}
