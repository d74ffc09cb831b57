/*
 * Base class for the rewarded-video bridge method, with the fixed name
 * "ttcjpay.createRewardedVideo". handleInvoke narrows the generic input and callback to the
 * rewarded-video types and passes them to handleJsbCall, which subclasses implement.
 * getInputCheckers returns null. MoreRewardInfos is a JsbParams holding three JSON objects, each
 * empty by default.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB

import X.JsbCallback
import X.JsbParams
import X.RewardedVideoCallback
import X.RewardedVideoParams
import X.RewardedVideoResult

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod

import android.content.Context

import org.json.JSONObject

abstract class AbsCreateRewardedVideo :
    AbsJSBMethod<RewardedVideoParams, RewardedVideoResult>() {
    val methodName: String = "ttcjpay.createRewardedVideo"
    override fun getName(): String {
        return methodName
    }

    abstract fun getResultParams(params: RewardedVideoParams): Map<Any, Any>?

    abstract fun handleJsbCall(context: Context?, params: RewardedVideoParams, callback: RewardedVideoCallback)

    override fun getInputCheckers(input: JsbParams): Map<String, () -> Boolean>? = null

    override fun handleInvoke(context: Context?, input: JsbParams, callback: JsbCallback) {
        // These are unchecked casts: a different params or callback type throws ClassCastException
        // before handleJsbCall runs.
        handleJsbCall(context, input as RewardedVideoParams, callback as RewardedVideoCallback)
    }


    class MoreRewardInfos(
        var closeButtonModal: JSONObject = JSONObject(),
        var oneMoreModal: JSONObject = JSONObject(),
        var retentionModal: JSONObject = JSONObject()
    ) : JsbParams()
}
