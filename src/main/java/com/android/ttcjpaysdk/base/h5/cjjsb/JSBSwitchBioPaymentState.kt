/*
 * Turns biometric payment on or off for a user from a web bridge request. realHandle copies the
 * request fields, converts the risk info, and builds an AppContextHolder with the merchant and app
 * ids, the SaaS flag and an environment marker. It also updates the static user id and device id.
 * It then calls one of two openFingerprint forms or closeFingerprint on ICJPayFingerprintService,
 * with a FingerprintCallback for the result. A missing service is reported with status 3, and a
 * null context gets no reply.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AppContextHolder
import X.BridgeResultHelper
import X.CardInfoSerializer
import X.FingerprintCallback
import X.FingerprintResultCallback
import X.FingerprintSwitchRequest
import X.JsbCallback
import X.JsbParams
import X.RiskInfoConverter

import android.content.Context
import android.text.TextUtils

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSwitchBioPaymentState
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayFingerprintService
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager

class JSBSwitchBioPaymentState : AbsJsbSwitchBioPaymentState() {
    override fun realHandle(context: Context?,
                            ngt: JsbParams?,
                            noo: JsbCallback?) {
        val request = ngt as FingerprintSwitchRequest
        val resultCallback = noo as FingerprintResultCallback
        // With a null context, nothing runs and the caller gets no callback.
        if (context != null) {
            val appId = request.appId
            val merchantId = request.merchantId
            val did = request.did
            val uid = request.uid
            val open = request.open // "1" opens, anything else closes
            val member_biz_order_no = request.member_biz_order_no
            val verify_type = request.verify_type
            val verify_info = request.verify_info
            val riskInfo = request.riskInfoParams
            val info = RiskInfoConverter.convert(riskInfo)
            val source = request.source
            val paramsMap = HashMap<String, String>()

            val trade_no = request.trade_no
            val processInfo = request.process_info

            val is_from_guide = request.is_from_guide
            val riskControlService =
                CJPayServiceManager.getInstance().getIService(ICJPayFingerprintService::class.java)
            var isCaijingSaasEnv = request.is_caijing_saas
            // The flag becomes "-1" when the degrade switch is on or the request gives an empty
            // value. For example, "" becomes "-1", while "1" stays "1" with the switch off.
            if (CJPaySettingsManager.getBooleanConfig("cjpay_degrade_settings", "751_disable_699_saas_branch_merge", false) || isCaijingSaasEnv.isEmpty()) {
                isCaijingSaasEnv = "-1"
            }
            // This check comes after the fields are read but before any shared state changes, so a
            // missing service leaves the user and device ids as they were.
            if (riskControlService == null) {
                BridgeResultHelper.sendResult(resultCallback, null, null, 3)
                return
            }
            val cardInfo = AppContextHolder().apply {
                this.merchantId = merchantId
                this.appId = appId
                this.saasFlag = isCaijingSaasEnv
                // Keeps any extras already present, and otherwise starts a new map that the marker
                // below can be written to.
                this.extraParams = this.extraParams ?: HashMap<String, String>()
                // "1" adds "saas", "0" adds "not_saas", and "-1" or any other value adds no
                // marker.
                if (isCaijingSaasEnv == "1") {
                    this.extraParams!!["caijing_saas_request_env"] = "saas"
                } else if (isCaijingSaasEnv == "0") {
                    this.extraParams!!["caijing_saas_request_env"] = "not_saas"
                }
                this.riskInfo = info
            }
            // These are static fields and are only overwritten by non-empty values, so an empty
            // uid or did keeps whatever was set before.
            if (!TextUtils.isEmpty(uid)) {
                AppContextHolder.userId = uid
            }
            if (!TextUtils.isEmpty(did)) {
                AppContextHolder.deviceId = did
            }
            val callback = FingerprintCallback(resultCallback, context)
            if ("1" == open) {
                // The guide form needs all three: is_from_guide set, a non-empty trade_no and
                // non-null process info. A guide request with an empty trade_no therefore uses the
                // order and verify form below.
                if (is_from_guide && !TextUtils.isEmpty(trade_no) && processInfo != null) {
                    riskControlService.openFingerprint(
                        context,
                        uid,
                        callback,
                        CardInfoSerializer.serialize(cardInfo),
                        source,
                        trade_no,
                        processInfo,
                        is_from_guide)
                } else {
                    riskControlService.openFingerprint(
                        context,
                        uid,
                        callback,
                        CardInfoSerializer.serialize(cardInfo),
                        member_biz_order_no,
                        verify_type,
                        verify_info,
                        source)
                }
            } else {
                // Closing sends only the uid, the serialized holder and the callback; the order,
                // verify and guide fields are not used.
                riskControlService.closeFingerprint(
                    context,
                    uid,
                    CardInfoSerializer.serialize(cardInfo),
                    callback)
            }

        }
    }

    override fun getReportParams(ngt: JsbParams?): Map<String, Any>? {
        return emptyMap()
    }
}
