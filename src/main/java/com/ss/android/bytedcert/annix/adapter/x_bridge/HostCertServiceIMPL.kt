package com.ss.android.bytedcert.annix.adapter.x_bridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL.Answer
import com.ss.android.ugc.aweme.account.AccountProxyService

/**
 * The host's side of the identity check: what the bytedcert.* bridge methods ask of the app. The
 * check flows themselves (liveness, manual review, NFC reading) run in the identity-check SDK,
 * which this app does not carry, so they answer that the check is not available.
 */
class HostCertServiceIMPL private constructor() {

    fun doCertFlow(context: Context?, answer: Answer, model: LaunchFlowXBridge.ParamModel) =
        notAvailable(answer, "launchFlow")

    fun manualVerify(context: Context?, answer: Answer, model: ManualVerifyXBridge.ParamModel) =
        notAvailable(answer, "manualVerify")

    fun preManualVerify(context: Context?, answer: Answer, model: PreManualCheckXBridge.ParamModel) =
        notAvailable(answer, "preManualCheck")

    fun launchLiveCheckFlow(context: Context?, answer: Answer, model: OpenFaceLiveXBridge.ParamModel) =
        notAvailable(answer, "openLiveCert")

    fun isDeviceSupportNfc(context: Context?, answer: Answer) {
        val support = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_NFC) == true
        answer.showData(mapOf("support" to support))
    }

    fun startNfc(context: Context?, answer: Answer, model: NfcStartXBridge.ParamModel) {
        if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_NFC) != true) {
            answer.showUndefined("NFC is not supported")
        } else {
            notAvailable(answer, "startNFC")
        }
    }

    // No NFC reading is ever started, so there is nothing to stop.
    fun stopNfc(context: Context?, answer: Answer) = answer.showData(emptyMap())

    fun openLoginPage(context: Context?, answer: Answer) {
        if (AccountProxyService.userService().isLogin) {
            answer.showData(mapOf("is_login" to true))
            return
        }
        AccountProxyService.showLogin(context, "bytedcert", "bytedcert_bridge")
        answer.showData(mapOf("is_login" to AccountProxyService.userService().isLogin))
    }

    fun openPage(context: Context?, answer: Answer, model: OpenPageXBridge.ParamModel) {
        if (open(context, model.url)) answer.showData(emptyMap())
        else answer.showUndefined(if (model.url.isNullOrBlank()) "url is empty" else "no app can open the url")
    }

    // Opens the url, if any, and closes the page that asked.
    fun openAndClose(context: Context?, answer: Answer, model: OpenAndCloseXBridge.ParamModel) {
        open(context, model.url)
        (context as? Activity)?.finish()
        answer.showData(model.data ?: emptyMap())
    }

    private fun open(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrBlank()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return false
        }
        return true
    }

    fun notAvailable(answer: Answer, flow: String) = answer.showUndefined("$flow: identity check is not available")

    companion object {
        @JvmField
        val INSTANCE = HostCertServiceIMPL()
    }
}
