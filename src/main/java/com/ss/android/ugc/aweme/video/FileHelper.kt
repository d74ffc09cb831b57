package com.ss.android.ugc.aweme.video

import java.io.File

/** File checks and copies of the video and creation code. */
object FileHelper {

    @JvmStatic
    fun checkFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /**
     * Copies the file at [src] to [dst], making the target's folder when needed; false when either
     * path is empty, the source is no readable file or the copy fails.
     */
    @JvmStatic
    fun copyFile(src: String?, dst: String?): Boolean {
        if (src.isNullOrEmpty() || dst.isNullOrEmpty()) return false
        val from = File(src)
        if (!from.isFile || !from.canRead()) return false
        return try {
            from.copyTo(File(dst), overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
    }
}
