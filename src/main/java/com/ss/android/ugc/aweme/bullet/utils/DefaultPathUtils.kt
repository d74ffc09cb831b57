/*
 * Gives a string check that is true only for a non-null, non-empty value.
 */
package com.ss.android.ugc.aweme.bullet.utils

object DefaultPathUtils {
    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
