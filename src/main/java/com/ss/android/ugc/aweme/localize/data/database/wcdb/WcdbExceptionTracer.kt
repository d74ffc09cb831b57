/*
 * Reports WCDB exceptions to the tracker hub, sampled per exception level. The level maps to a key
 * in a rates table, and a report holding the code, the extended code, the message, the level and
 * the database name is sent only when a random draw falls below that rate.
 */
package com.ss.android.ugc.aweme.localize.data.database.wcdb

import X.ErrorSamplingState
import X.LevelKeyMapper
import X.TrackerHub
import X.WCDBDatabaseHost
import com.tencent.wcdb.base.WCDBException
import com.tencent.wcdb.core.Database

class WcdbExceptionTracer(private val host: WCDBDatabaseHost) :  Database.ExceptionTracer {
    override fun onTrace(e : WCDBException) {
    val samplingState = ErrorSamplingState()
    samplingState.dbName = this.host.dbName

    val ratesMap = TrackerHub.get().config().rates ?: ErrorSamplingState.defaultRates
    val level: WCDBException.Level = e.level!!

    // 无该等级配置，默认不采样这类上报
    val rate : Double = ratesMap[LevelKeyMapper.key(level)] ?: return
    // nextDouble returns a value in [0, 1), so a rate of 0.25 lets about a quarter of reports
    // through, a rate of 1 or more always reports, and 0 never does.
    if (ErrorSamplingState.random.nextDouble() >= rate) return

    val baseData = linkedMapOf(
        "error_code" to (e.code?.value() ?: -1),
        "extend_error_code" to (e.extendCode()?.value() ?: -1),
        "error_msg" to e.toStringForLog(),
        "error_level" to (e.level?.toString() ?: ""),
        "db_name" to samplingState.dbName,
    )
    TrackerHub.reporter().report("uc_db_global_error_track_v3", baseData)
    }
}
