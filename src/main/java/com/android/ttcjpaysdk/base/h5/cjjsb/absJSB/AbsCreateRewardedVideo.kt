package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB

import X.JsbParams
import X.RewardedVideoParams
import X.RewardedVideoResult

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod

import org.json.JSONObject

abstract class AbsCreateRewardedVideo :
    AbsJSBMethod<RewardedVideoParams, RewardedVideoResult>() {
    val methodName: String = "ttcjpay.createRewardedVideo"
    override fun getName(): String {
        return methodName
    }


    /**
     * Each modal defaults to an empty JSONObject, never null, when omitted.
     */
    class MoreRewardInfos(
        var closeButtonModal: JSONObject = JSONObject(),
        var oneMoreModal: JSONObject = JSONObject(),
        var retentionModal: JSONObject = JSONObject()
    ) : JsbParams()
}
