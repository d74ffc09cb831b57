/*
 * Stand-in for the creation tools' FileUtils (com.ss.android.ugc.tools.utils): whether a file
 * exists, and creating one (with its parent folders; replacing an existing one when asked). Both
 * hand on to the app's own FileUtils.
 */
package com.ss.android.ugc.tools.utils

object FileUtils {
    @JvmStatic
    fun checkFileExists(path: String?): Boolean = com.ss.android.ugc.aweme.utils.FileUtils.checkFileExists(path)

    @JvmStatic
    fun createFile(path: String, replace: Boolean): Boolean = com.ss.android.ugc.aweme.utils.FileUtils.createFile(path, replace)
}
