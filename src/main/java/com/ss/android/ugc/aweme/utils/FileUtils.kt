package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.video.FileHelper
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** File helpers: whether a file exists, creating one, and copying a stream into another. */
object FileUtils {
    @JvmStatic
    fun checkFileExists(path: String?): Boolean = FileHelper.checkFileExists(path)

    /** Creates the file and its parent folders; an existing file is replaced when asked, else kept. */
    @JvmStatic
    fun createFile(path: String, replace: Boolean): Boolean {
        val file = File(path)
        if (file.exists()) {
            if (!replace) return true
            file.delete()
        }
        file.parentFile?.mkdirs()
        return file.createNewFile()
    }

    /** Copies all of input into output and closes both; false when the copy fails. */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream): Boolean = try {
        input.use { src -> output.use { dst -> src.copyTo(dst) } }
        true
    } catch (e: Exception) {
        false
    }
}
