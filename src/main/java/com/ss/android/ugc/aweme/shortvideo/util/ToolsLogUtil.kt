/*
 * Sends the creation tools' log lines to ALog at debug, info or error level. Each level has four
 * forms: a message alone goes under the AVTools tag, a business uses its own tag, and the
 * three-argument forms pass the message through line() to prefix a sub-tag. Null messages become
 * empty text before they reach ALog.
 */
package com.ss.android.ugc.aweme.shortvideo.util

import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.log.ToolsLogBusiness

/** The creation tools' logging: each line goes to ALog under the business's tag (and a sub-tag). */
object ToolsLogUtil {
    private const val TAG = "AVTools"

    /**
     * With sub "music" and msg "ok" this gives "[music] ok"; a null or empty sub gives the message
     * alone, and a null msg still keeps the prefix, as "[music] ".
     */
    private fun line(sub: String?, msg: String?): String = if (sub.isNullOrEmpty()) msg.orEmpty() else "[$sub] ${msg.orEmpty()}"

    @JvmStatic
    fun d(msg: String?) = ALog.d(TAG, msg.orEmpty())

    @JvmStatic
    fun d(business: ToolsLogBusiness, msg: String?) = ALog.d(business.tag, msg.orEmpty())

    @JvmStatic
    fun d(business: ToolsLogBusiness, sub: String?, msg: String?) = ALog.d(business.tag, line(sub, msg))

    @JvmStatic
    fun d(tag: String, sub: String?, msg: String?) = ALog.d(tag, line(sub, msg))

    @JvmStatic
    fun i(msg: String?) = ALog.i(TAG, msg.orEmpty())

    @JvmStatic
    fun i(business: ToolsLogBusiness, msg: String?) = ALog.i(business.tag, msg.orEmpty())

    @JvmStatic
    fun i(business: ToolsLogBusiness, sub: String?, msg: String?) = ALog.i(business.tag, line(sub, msg))

    @JvmStatic
    fun i(tag: String, sub: String?, msg: String?) = ALog.i(tag, line(sub, msg))

    @JvmStatic
    fun e(msg: String?) = ALog.e(TAG, msg.orEmpty())

    @JvmStatic
    fun e(business: ToolsLogBusiness, msg: String?) = ALog.e(business.tag, msg.orEmpty())

    @JvmStatic
    fun e(business: ToolsLogBusiness, sub: String?, msg: String?) = ALog.e(business.tag, line(sub, msg))

    @JvmStatic
    fun e(tag: String, sub: String?, msg: String?) = ALog.e(tag, line(sub, msg))
}
