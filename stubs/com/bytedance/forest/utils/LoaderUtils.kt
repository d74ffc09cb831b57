/*
 * Stand-in for the Forest resource loader SDK's LoaderUtils: its string check.
 */
package com.bytedance.forest.utils

object LoaderUtils {
    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
