/*
 * Tells the web page whether biometric payment can be offered and, unless only the device type is
 * wanted, queries the current fingerprint state. It first resolves a SaaS flag and builds a
 * context holder carrying merchant, app, risk info and a SaaS request-environment header. It also
 * saves non-empty uid, did and aid into shared companion fields. The callback is pre-filled with
 * show, bioType and, when fingerprint is unavailable, a message and style. The service query then
 * completes it through FingerprintStateCallback.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AppContextHolder
import X.AppInstallChecker
import X.BridgeResultHelper
import X.CJPayLogger
import X.CardInfoSerializer
import X.FingerprintStateCallback
import X.JsbBioPaymentShowCallback
import X.JsbBioPaymentShowParams
import X.RiskInfoConverter

import android.content.Context
import android.text.TextUtils

import com.android.ttcjpaysdk.base.h5.R
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbBioPaymentShowState
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayFingerprintService
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager

class JSBBioPaymentShowState: AbsJsbBioPaymentShowState() {
    override fun realHandle(
        context: Context?,
        jsbParams: JsbBioPaymentShowParams,
        callback: JsbBioPaymentShowCallback
    ) {
        val appId = jsbParams.appId
        val merchantId = jsbParams.merchantId
        val did = jsbParams.did
        val uid = jsbParams.uid
        val aid = jsbParams.aid
        val onlyReturnDeviceType = jsbParams.onlyReturnDeviceType
        val riskInfoParams =
            RiskInfoConverter.convert(jsbParams.riskInfoParams)
        val extMap: Map<String, String> = HashMap()
        val fingerprintService = CJPayServiceManager.getInstance()
            .getIService(ICJPayFingerprintService::class.java) as ICJPayFingerprintService?
        val isCaijingSaas = if (CJPaySettingsManager.getInstance()
                .obtainBooleanSettings("cjpay_degrade_settings", "751_disable_699_saas_branch_merge", false)
        ) "-1" else jsbParams.is_caijing_saas.ifEmpty { "-1" }
        fingerprintService?.let { service ->
            val contextHolder = AppContextHolder().also {
                it.merchantId = merchantId
                it.appId = appId
                it.setRiskInfo(riskInfoParams)
                it.saasFlag = isCaijingSaas
                // Starts from the holder's existing headers when present, so only the
                // caijing_saas_request_env entry is added or replaced.
                val extraHeads: HashMap<String, String> = it.extraHeaders ?: HashMap()
                // isCaijingSaas is "-1" when the degrade setting is on or is_caijing_saas is
                // empty, and then no header is added. Any other value besides "1" and "0" adds
                // none either. Example: "0" with the setting off gives caijing_saas_request_env
                // not_saas.
                if ("1" == isCaijingSaas) {
                    extraHeads["caijing_saas_request_env"] = "saas"
                } else if ("0" == isCaijingSaas) {
                    extraHeads["caijing_saas_request_env"] = "not_saas"
                }
                it.extraHeaders = extraHeads
                // These companion fields are shared by all holders; an empty value leaves the
                // previously saved one in place.
                if (!TextUtils.isEmpty(uid)) {
                    AppContextHolder.Companion.savedUid = uid
                }
                if (!TextUtils.isEmpty(did)) {
                    AppContextHolder.Companion.savedDid = did
                }
                if (!TextUtils.isEmpty(aid)) {
                    AppContextHolder.Companion.savedAid = aid
                }
            }
            try {
                callback.apply {
                    show = "1"
                    bioType = "2"
                    // When fingerprint is available, msg is cleared and style is left untouched. A
                    // null context yields an empty message.
                    if (!AppInstallChecker.isFingerprintAvailable(context, false)) {
                        msg = context?.resources?.getString(
                            R.string.tt_cj_pay_no_fingerprint_message
                        ) ?: ""
                        style = "2"
                    } else {
                        msg = ""
                    }
                }
            } catch (e: Exception) {
                CJPayLogger.logException("JSBBioPaymentShowState#realHandle", e)
                CJPayLogger.reportException("CJCatch", "JSBBioPaymentShowState#realHandle", e)
            }
            // Returns after only the pre-filled fields, without querying the fingerprint state.
            if (onlyReturnDeviceType) {
                callback.onSuccess()
                return
            }
            // contextHolder reaches the service only as this serialized host-info JSON.
            service.queryFingerprintState(
                context,
                uid,
                FingerprintStateCallback(callback),
                CardInfoSerializer.toHostInfoJson(contextHolder)
            )
        } ?: kotlin.run {
            // Without a registered fingerprint service, the bridge call fails at once and no
            // callback field is filled.
            BridgeResultHelper.fail(callback, null, null, 3)
        }
    }

    override fun getExtraParams(jsbParams: JsbBioPaymentShowParams): Map<String, Any> {
        return emptyMap()
    }

}
