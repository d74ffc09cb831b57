/*
 * Declares a player quality logger that marks and resets a start point, packs parameters into
 * JSON, and sends live logs asynchronously.
 */
package com.bytedance.android.livesdkapi.roomplayer

import org.json.JSONObject

interface ILivePlayerVqosLogger {
    fun markStart();

    fun asyncSendLiveLog(params: JSONObject)

    fun asyncSendLiveLogV2(params: JSONObject, type: String)

    fun packLogParam(params: JSONObject)

    fun packUsedLogParam(params: JSONObject)

    fun resetMark()

    fun vqosMonitor(name: String, params: JSONObject? = null, usedParams: JSONObject? = null)
}
