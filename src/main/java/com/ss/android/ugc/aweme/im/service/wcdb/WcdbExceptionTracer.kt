/*
 * Receives WCDB exceptions globally, skipping those at Ignore level. It records each error code
 * per database file name and posts a trace task, and it can drop a code already seen for that
 * file.
 */
package com.ss.android.ugc.aweme.im.service.wcdb

import android.util.SparseArray
import com.ss.android.ugc.aweme.im.extension.postTask
import com.ss.android.ugc.aweme.im.service.utils.isNonNullOrEmpty
import common.WcdbMetricRegistry
import common.WcdbTraceTask
import com.tencent.wcdb.base.WCDBException
import com.tencent.wcdb.core.Database
import java.io.File

object WcdbExceptionTracer : Database.ExceptionTracer {
    override fun onTrace(e: WCDBException) {
        // 忽略level为Ignore类型的错误
        if (e.level == WCDBException.Level.Ignore) {
            return
        }
        // Errors with no path are neither flagged nor traced.
        val path = e.path()
        if (path.isNonNullOrEmpty()) {
            path?.let {
                val pathName = File(it).name ?: return@let // null check, not possible
                // A null code is recorded under the Unknown code's value.
                val exceptionCode = e.code ?: WCDBException.Code.Unknown
                val errorCode = exceptionCode.value()
                val errorArray = WcdbMetricRegistry.arraysByName[pathName]
                // The first error for a file creates its table. For example, a second error with
                // the same code on one file is dropped when shouldSkipRepeat() returns true.
                if (errorArray == null) {
                    WcdbMetricRegistry.arraysByName[pathName] = SparseArray()
                } else if (errorArray.get(errorCode, false) == true && WcdbMetricRegistry.shouldSkipRepeat()) {
                    return
                }
                WcdbMetricRegistry.arraysByName[pathName]?.put(errorCode, true) // flag the error
                val trace = WcdbTraceTask(e, pathName)
                trace.postTask()
            }
        }
    }
}
