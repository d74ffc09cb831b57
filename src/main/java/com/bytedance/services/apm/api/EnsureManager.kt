package com.bytedance.services.apm.api

import android.util.Log

/**
 * The APM's soft assertions: a place the code should never reach, or a condition that should hold,
 * is logged and kept (most recent last, at most [MAX_REPORTS]) where the APM would upload it;
 * the caller goes on.
 */
object EnsureManager {

    private const val TAG = "EnsureManager"
    const val MAX_REPORTS = 100

    /** One kept report: its message and, when there was one, the throwable. */
    class Report(val message: String?, val throwable: Throwable?)

    /** The reporter that checks conditions; null only before the APM is set up. */
    @JvmStatic
    val ensure: Ensure? = Ensure()

    private val reports = ArrayList<Report>()

    @JvmStatic fun reports(): List<Report> = synchronized(reports) { ArrayList(reports) }

    @JvmStatic fun ensureNotReachHere(message: String?) = report(message, null)

    @JvmStatic fun ensureNotReachHere(throwable: Throwable?) = report(throwable?.toString(), throwable)

    @JvmStatic fun ensureNotReachHere(throwable: Throwable?, message: String?) = report(message, throwable)

    @JvmStatic fun ensureTrue(condition: Boolean): Boolean = ensure!!.ensureTrue(condition)

    @JvmStatic fun ensureTrue(condition: Boolean, message: String?): Boolean = ensure!!.ensureTrue(condition, message)

    private fun report(message: String?, throwable: Throwable?) {
        Log.e(TAG, message ?: "ensureNotReachHere", throwable)
        synchronized(reports) {
            if (reports.size >= MAX_REPORTS) reports.removeAt(0)
            reports.add(Report(message, throwable))
        }
    }

    class Ensure {
        /** Reports when [condition] is false; returns it. */
        fun ensureTrue(condition: Boolean): Boolean = ensureTrue(condition, "ensureTrue failed")

        fun ensureTrue(condition: Boolean, message: String?): Boolean {
            if (!condition) report(message, null)
            return condition
        }
    }
}
