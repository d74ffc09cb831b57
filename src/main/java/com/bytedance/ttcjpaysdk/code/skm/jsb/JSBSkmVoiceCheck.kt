/*
 * Asks the voice broadcast ability to check an amount and an audio URL for a bridge call. A
 * checking flag blocks overlapping requests. It is set before the service is read and cleared here
 * only when no ability is available; otherwise it stays set after this method returns, and the
 * callback wrapper is given this handler.
 */
package com.bytedance.ttcjpaysdk.code.skm.jsb

import X.BridgeResultHelper
import X.CJPayLogger2
import X.JsbCallback
import X.JsbCallback2
import X.JsbParams
import X.VoiceCheckCallback
import X.VoiceCheckParams
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.ttcjpaysdk.code.skm.jsb.gen.AbsJsbSkmVoiceCheck
import android.content.Context

/**
 * 声金额读取并请求播报的 JSB
 */
class JSBSkmVoiceCheck : AbsJsbSkmVoiceCheck() {

    /**
     * While true, every new request fails with "voice is checking" before its parameters are read.
     */
    var checking = false

    private val skmServiceLazy = lazy {
        skmServiceFactory()
    }

    override fun realHandle(context: Context?, params: JsbParams, callback: JsbCallback) {
        val p = params as VoiceCheckParams
        val callback3 = callback as JsbCallback2

        if (checking) {
            BridgeResultHelper.fail(callback3, "voice is checking")
            return
        }
        val amount = p.amount
        val voiceUrl = p.audio_url

        CJPayLogger2.info(
            "JSBSkmVoiceCheck",
            StringBuilderCache.release(
                StringBuilderCache.get().append("amount=").append(amount)
                    .append(", voiceUrl=").append(voiceUrl)
            )
        )

        // Fails only when both values are empty; for example, an empty amount with a non-empty URL
        // goes on to the check.
        if (amount.isEmpty() && voiceUrl.isEmpty()) {
            callback3.callFail(message = "amount or voiceUrl is invalid")
            return
        }
        checking = true

        val skmService = skmServiceLazy.value
        val voiceAbility = skmService?.getVoiceBroadcastAbility()
        if (voiceAbility != null) {
            voiceAbility.checkVoice(
                amount,
                voiceUrl,
                VoiceCheckCallback(
                    callback3,
                    this
                )
            )

        } else {
            // Reset so that later requests are not blocked when the service or its ability is
            // null.
            checking = false
            callback3.callFail(message = "skmService is null")
        }
    }

    override fun getExtraParams(params: JsbParams): Map<String, Any>? {
        return null
    }

}
