/*
 * Joins a window of a throwable's stack frames, starting at index start and covering at most size
 * frames, into one space-separated string.
 */
package com.bytedance.bdp.bdpbase.util

import kotlin.jvm.JvmStatic

object StackUtil {

    @JvmStatic
    fun getStackInfoFromThrowable(tr: Throwable, start: Int, size: Int) =
        StringBuilder().apply {
            val stackTrace = tr.stackTrace
            // The end index is clamped to the trace length. With start 2, size 5 and 4 frames,
            // frames 2 and 3 are joined. A start at or past the end yields an empty string.
            var end = start + size
            if (end > stackTrace.size) {
                end = stackTrace.size
            }
            if (start < end) {
                append(stackTrace[start])
                for (i in start + 1 until end) {
                    append(" ").append(stackTrace[i])
                }
            }
        }.toString()

}
