/*
 * Listens on a websocket channel for teen-mode frontier messages and schedules
 * ReceiveRunnable.instance on the UI thread one second after each accepted message. register
 * subscribes this object for a fixed identifier. When TeenFrontierConfig is enabled, onReceiveMsg
 * drops messages whose device_id equals this device's server device id. It also drops every
 * message while the logout flag set by setIgnoreMsgWhenLogout is true.
 */
package com.ss.android.ugc.aweme.compliance.protection.teenmode

import X.LogTagInitializer
import X.ReceiveRunnable
import X.TeenFrontierConfig
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.im.infra.utils.GsonUtil
import com.ss.android.agilelogger.ALog
import com.ss.android.common.applog.TeaAgent
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.frontier.ws.WsServiceManager
import com.ss.android.ugc.aweme.frontier.ws.callback.WsDataReceiveListener
import com.ss.android.ugc.aweme.frontier.ws.model.PsmIdentifier
import com.ss.android.ugc.aweme.frontier.ws.model.WsDataHolder
import java.util.concurrent.atomic.AtomicBoolean

object TeenFrontierManager : WsDataReceiveListener {

    private val logTag: String by lazy(LogTagInitializer())

    /**
     * Set on the first register call; later calls see it and return early, so the listener is
     * added once.
     */
    private val registered = AtomicBoolean(false)

    private var ignoreMsgWhenLogout = false

    fun register() {
        if (registered.get()) {
            return
        }
        registered.set(true)
        ALog.i(logTag, "register frontier service")
        WsServiceManager.getWsChannelBridgeService().registerDataReceiveListenerForTargetData(
            PsmIdentifier(
                33554643,
                1
            ), this
        )
    }

    override fun onReceiveMsg(dataHolder: WsDataHolder) {
        if (TeenFrontierConfig.isEnabled()) {
            // A payload that is not valid JSON is swallowed, and the message goes on to the logout
            // check, so a parse failure does not block handling.
            try {
                val payload = dataHolder.wsChannelMsg.payload
                val data = GsonUtil.fromJson(
                    String(
                        payload, Charsets.UTF_8
                    ), Data::class.java
                )
                // a message sent from this device is not handled again
                if (data.deviceId == TeaAgent.getServerDeviceId()) {
                    return
                }
            } catch (e: JsonSyntaxException) {
            }
        }
        if (ignoreMsgWhenLogout) {
            ALog.i(logTag, "ignore msg when logout")
            return
        }
        ALog.i(logTag, "receive frontier data: $dataHolder")
        ThreadUtils.runOnUiThreadDelayed(ReceiveRunnable.instance, 1000)
    }

    fun setIgnoreMsgWhenLogout(from: String, isLogout: Boolean) {
        ALog.i(logTag, "set ignore msg when logout, is logout: $isLogout, from: $from")
        // The flag stays as set until the next call, and it is read for every incoming message.
        ignoreMsgWhenLogout = isLogout
    }

    /**
     * Only device_id is read from the payload; other JSON fields are ignored.
     */
    data class Data(
        @SerializedName("device_id")
        val deviceId: String?
    )
}
