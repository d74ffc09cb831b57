/*
 * Thin logging helpers over KmpLogger and stdout; the prefixed variants build their text with a
 * pooled StringBuilder, always taking it with get and turning it into a String with release.
 */
package kotlin.coroutines.jvm.internal

import com.bytedance.kmp.log.KmpLogger
import com.bytedance.memoryx.StringBuilderCache

fun logDebug(tag: String, message: String) {
    KmpLogger.d(tag, message, true)
}

fun logError(tag: String, message: String) {
    KmpLogger.e(tag, message, true)
}

fun logInfo(tag: String, message: String) {
    KmpLogger.i(tag, message, true)
}

fun printLog(tag: String, message: String) {
    // Builds "tag: message", so tag "Net" with message "ok" prints "Net: ok".
    val sb = StringBuilderCache.get()
    sb.append(tag).append(": ").append(message)
    val result = StringBuilderCache.release(sb)
    println(result)
}

fun logPlayerFeedback(tag: String, message: String) {
    val sb = StringBuilderCache.get()
    sb.append("Player_Feedback: ").append(tag)
    val result = StringBuilderCache.release(sb)
    KmpLogger.i(result, message)
}

fun logKListError(tag: String, message: String) {
    val sb = StringBuilderCache.get()
    // The prefix goes on the tag, not the message: tag "Load" is logged under "KList: Load".
    sb.append("KList: ").append(tag)
    val result = StringBuilderCache.release(sb)
    KmpLogger.e(result, message)
}

fun logKListInfo(tag: String, message: String) {
    val sb = StringBuilderCache.get()
    sb.append("KList: ").append(tag)
    val result = StringBuilderCache.release(sb)
    KmpLogger.i(result, message)
}
