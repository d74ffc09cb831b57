/*
 * Reads or sets the voice broadcast switch for a bridge call. It checks the action against the
 * accepted list, and for set also checks the switch value. It then calls the lazily created
 * service with the context as an Activity, which is null when the context is not one, and a
 * callback wrapper that reports back over the bridge.
 */
package com.bytedance.ttcjpaysdk.code.skm.jsb

import X.JsbCallback
import X.JsbCallback2
import X.JsbParams
import X.VoiceBroadcastSwitchParams
import X.VoiceSwitchGetCallback
import X.VoiceSwitchSetCallback
import android.app.Activity
import android.content.Context
import com.bytedance.ttcjpaysdk.code.skm.jsb.gen.AbsJsbSkmVoiceBroadcastSwitch

/**
 * 声功能控制开关JSB。
 */
class JSBSkmVoiceBroadcastSwitch : AbsJsbSkmVoiceBroadcastSwitch() {

    /**
     * Accepted action values; anything else fails before the service is created.
     */
    private val actions = arrayOf("set", "get")
    private val switchValues = arrayOf("on", "off")

    private val skmServiceLazy = lazy { voiceBroadcastServiceFactory() }

    override fun realHandle(context: Context?, params: JsbParams, callback: JsbCallback) {
        params as VoiceBroadcastSwitchParams
        val callback3 = callback as JsbCallback2
        val action = params.action
        val switch = params.switch

        if (action.isEmpty() || !actions.contains(action)) {
            callback3.callFail(message = "param action invalid")
            return
        }

        // The switch value is checked only for set; for get it may be anything.
        if (action == "set" && !switchValues.contains(switch)) {
            callback3.callFail(message = "param switch invalid")
            return
        }

        // Only "on" gives true and "off" gives false, and get ignores the result.
        val open = switch == "on" // true表示打开开关、false表示关闭开关。
        if (action == "get") {
            val skmService = skmServiceLazy.value
            if (skmService != null) {
                skmService.queryVoiceBroadcastSwitch(context as? Activity, VoiceSwitchGetCallback(callback3))
            } else {
                callback3.callFail(message = "skmService is null")
            }
            return
        } else if (action == "set") {
            val skmService = skmServiceLazy.value
            if (skmService != null) {
                skmService.setVoiceBroadcastSwitch(context as? Activity, open, VoiceSwitchSetCallback(callback3))
            } else {
                callback3.callFail(message = "skmService is null")
            }
            return
        }
    }

    override fun getExtraParams(params: JsbParams): Map<String, Any>? {
        return null
    }
}
