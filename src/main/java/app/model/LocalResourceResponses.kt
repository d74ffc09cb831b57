/*
 * Serves local files as WebResourceResponse objects and works out their MIME types.
 * buildFileResponse maps a url to a file path through MimeConfig.mimeTypes and rejects missing or
 * empty files. It then wraps the file stream with a type from getMimeType plus a CORS header
 * allowing any origin. getMimeType tries a fixed extension table, then the platform MimeTypeMap,
 * then a suffix check on the whole url.
 */
package app.model

import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.HttpURLConnection

object LocalResourceResponses {
    /**
     * Serves the local file mapped to [targetUrl] as a web resource response,
     * or returns null when no non-empty file is mapped.
     */
    @Throws(FileNotFoundException::class)
    fun buildFileResponse(targetUrl: String): WebResourceResponse? {
        val filePath = MimeConfig.mimeTypes[targetUrl]

        filePath?.let { path ->
            val targetFile = File(path).takeIf { it.exists() && it.length() > 0 } ?: return null
            val mimeType = getMimeType(targetUrl)
            // The stream is opened before the try, so a FileNotFoundException here reaches the
            // caller, as declared, instead of becoming null.
            val stream = FileInputStream(targetFile)

            return try {
                val headers = mutableMapOf(
                    "Access-Control-Allow-Origin" to "*",
                    "Content-Type" to mimeType
                )
                // Only "font/ttf" uses the constructor with status 200 and reason "OK"; every
                // other type uses the three-argument constructor and sets the headers afterwards.
                if (mimeType == "font/ttf") WebResourceResponse(
                    mimeType,
                    "",
                    HttpURLConnection.HTTP_OK,
                    "OK",
                    headers,
                    stream
                )
                else WebResourceResponse(mimeType, "", stream).apply { responseHeaders = headers }
            } catch (_: Exception) {
                null
            }
        }
        return null
    }

    /**
     * 返回文件对应的 MimeType
     */
    fun getMimeType(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        var mimeType = ""
        if (!TextUtils.isEmpty(extension)) {
            // Listed extensions return at once, so the later lookups never run for them; "ttf",
            // for example, gives "application/x-font-ttf".
            when (extension) {
                "js" -> return "text/javascript"
                "css" -> return "text/css"
                "html" -> return "text/html"
                "jpg", "jpeg" -> return "image/jpeg"
                "jepg" -> return "image/jepg"
                "png" -> return "image/png"
                "ico" -> return "image/x-icon"
                "json" -> return "application/json"
                "ttf" -> return "application/x-font-ttf"
                "woff" -> return "application/font-woff"
                "woff2" -> return "application/font-woff2"
                "otf" -> return "application/vnd.ms-opentype"
                "svg" -> return "image/svg+xml"
                "eot" -> return "application/vnd.ms-fontobject"
                "gif" -> return "image/gif"
            }
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
        }
        // This runs only when the extension is empty or unknown to both the table and the platform
        // map. It can yield "font/ttf" or "font/woff", which the table never returns, and gives ""
        // when no suffix matches.
        if (TextUtils.isEmpty(mimeType)) {
            val mimeTypes: Map<String, String> = MimeConfig.mimeTypes
            mimeType = if (url.endsWith(".js")) {
                "application/x-javascript"
            } else if (url.endsWith(".json")) {
                "application/json"
            } else if (url.endsWith(".css")) {
                "text/css"
            } else if (url.endsWith(".html")) {
                "text/html"
            } else if (url.endsWith(".ico")) {
                "image/x-icon"
            } else if (url.endsWith(".jpeg") || url.endsWith(".jpg")) {
                "image/jpeg"
            } else if (url.endsWith(".png")) {
                "image/png"
            } else if (url.endsWith(".gif")) {
                "image/gif"
            } else if (url.endsWith(".woff")) {
                "font/woff"
            } else if (url.endsWith(".svg")) {
                "image/svg+xml"
            } else if (url.endsWith(".ttf")) {
                "font/ttf"
            } else ""
        }
        return mimeType
    }
}
