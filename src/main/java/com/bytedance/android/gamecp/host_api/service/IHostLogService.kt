/*
 * Declares the logging operations a host app supplies to this module: a settable event-name
 * prefix, common and per-name filter parameters, V3 event logging with and without that prefix,
 * live and video ad logs, data mapping between ids, and ad log extras.
 */
package com.bytedance.android.gamecp.host_api.service

import org.json.JSONObject

interface IHostLogService : IBaseHostService {
    fun setLogPrefix(prefix: String)
    fun getLogPrefix(): String
    fun getThirdLogCommonParams(): Map<String, String>
    fun getFilterParamsByName(name: String): Map<String, String>
    fun logV3(event: String, params: Map<String, String?>)
    fun logV3NoPrefix(event: String, params: Map<String, String?>)
    /**
     * Callers that omit isSdkMon send false.
     */
    fun sendLiveAdLog(adId: String, logExtra: String, groupId: Long?, clickType: JSONObject?, isSdkMon: Boolean = false)
    fun sendVideoAdLog(tag: String,
                       label: String,
                       logExtra: String,
                       adId: String,
                       source: String,
                       rid: String,
                       params: Map<String, String>)
    fun dataMapping(sourceId: String, destinationId: String, excludeKey: Map<String, String>)
    fun getAdLogExtra(): Map<String, Any>
}
