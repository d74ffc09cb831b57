/*
 * Writes every SQL statement that WCDB traces to the SQL log tag with its handle id; the pointer,
 * path and info arguments are not logged.
 */
package com.ss.android.ugc.aweme.localize.data.database.wcdb

import X.LogTag
import X.SqlTraceLogger
import com.tencent.wcdb.core.Database

object WcdbSqlTracer : Database.SQLTracer {
    override fun onTrace(ptr : Long, dbPath : String, handleId : Long, sql : String, info : String) {
        SqlTraceLogger.get().info(LogTag.SQL, "traceSQL, handleId:$handleId, sql $sql")
    }
}
