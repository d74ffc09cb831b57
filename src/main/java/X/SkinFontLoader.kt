package X

import android.content.Context
import android.graphics.Typeface
import java.io.File

/**
 * Downloads a skin's font file (off the main thread) into the app's cache and reads it; the font
 * is then [typeface], and kept in [SkinFontRegistry.fontCache] under its url. A failed download
 * leaves no font.
 */
class SkinFontLoader(context: Context) {
    private val cacheDir: File = context.cacheDir

    @Volatile
    var typeface: Typeface? = null
        private set

    fun load(url: String) {
        SkinFontRegistry.fontCache.get(url)?.let {
            typeface = it
            return
        }
        Thread {
            runCatching {
                val request = okhttp3.Request.Builder().url(url).build()
                okhttp3.OkHttpClient().newCall(request).execute().use { response ->
                    val body = response.body() ?: return@use
                    if (!response.isSuccessful) return@use
                    val file = File(cacheDir, "skin_font_" + url.hashCode().toString(16))
                    file.outputStream().use { out -> body.byteStream().copyTo(out) }
                    val font = Typeface.createFromFile(file)
                    SkinFontRegistry.fontCache.put(url, font)
                    typeface = font
                }
            }
        }.start()
    }
}
