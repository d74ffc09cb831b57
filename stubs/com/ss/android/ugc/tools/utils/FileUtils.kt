/*
 * Stand-in for the creation tools' FileUtils (com.ss.android.ugc.tools.utils): whether a file
 * exists, and creating one (with its parent folders; replacing an existing one when asked).
 */
package com.ss.android.ugc.tools.utils

import java.io.File

object FileUtils {
    @JvmStatic
    fun checkFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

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
}
