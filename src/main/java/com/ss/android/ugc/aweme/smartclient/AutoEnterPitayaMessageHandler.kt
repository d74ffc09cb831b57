/*
 * Receives Pitaya messages for one business and parses each JSON payload into AutoEnterPitayaData
 * with Gson. It posts an AutoEnterPitayaEvent on the event bus only when
 * PreviewAutoEnterSmartClientConfig is enabled and the data passes isValid. Parse errors are
 * logged, and the reply is always null.
 */
package com.ss.android.ugc.aweme.smartclient

import app.model.AutoEnterPitayaEvent
import app.model.ViewUtils
import com.bytedance.pitaya.api.PTYMessageHandler
import com.google.gson.Gson
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.live.settings.PreviewAutoEnterSmartClientConfig
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

class AutoEnterPitayaMessageHandler(private val businessName: String) : PTYMessageHandler {
    /**
     * The business name is appended so that log lines from separate handler instances can be told
     * apart.
     */
    private val TAG = "LiveSmartClientManager_AutoEnterPitayaMessageHandler_${businessName}"

    override fun onMessage(params: JSONObject): JSONObject? {
        try {
            val data = Gson().fromJson(ViewUtils.jsonObjectToString(params), AutoEnterPitayaData::class.java)
            if (PreviewAutoEnterSmartClientConfig.enable && data.isValid()) {
                EventBusWrapper.post(AutoEnterPitayaEvent(data))
            }
        } catch (e: Exception) {
            ALog.e(TAG, "onMessage: $e")
        }
        return null
    }
}
