package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.ss.android.agilelogger.ALog

/**
 * The bullet container's log: a line at a level, under a tag (or module), written through ALog as
 * "bullet-<tag>"; a session's lines name the session.
 */
object BulletLogger {

    private const val PREFIX = "bullet"

    @JvmStatic
    @JvmOverloads
    fun printLog(msg: String, logLevel: LogLevel = LogLevel.I, tag: String = "", module: String = "") {
        write(logLevel, tagOf(tag.ifEmpty { module }), msg, null)
    }

    @JvmStatic
    fun printLog(sessionId: String?, msg: String, module: String, throwable: Throwable?, logLevel: LogLevel) {
        write(logLevel, tagOf(module), if (sessionId.isNullOrEmpty()) msg else "[$sessionId] $msg", throwable)
    }

    private fun tagOf(name: String) = if (name.isEmpty()) PREFIX else "$PREFIX-$name"

    private fun write(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        when (level) {
            LogLevel.V -> ALog.v(tag, msg)
            LogLevel.D -> ALog.d(tag, msg)
            LogLevel.I -> ALog.i(tag, msg)
            LogLevel.W -> if (throwable == null) ALog.w(tag, msg) else ALog.w(tag, msg, throwable)
            LogLevel.E -> if (throwable == null) ALog.e(tag, msg) else ALog.e(tag, msg, throwable)
        }
    }
}
