/*
 * Runs one of 21 zero-argument actions, chosen by the `$t` value given at construction, using one
 * captured object l1 and one string s0 whose meaning depends on the branch. Some branches open
 * screens or links, show error or loading dialogs, or forward s0 to result and finish callbacks.
 * Others build log text or JSON from s0 and return it. Branch 18 posts a new instance of this
 * class with `$t` 2 to the main thread, so a dialog request passes through a WeakReference before
 * branch 2 shows it.
 */
package kotlin.jvm.internal

import app.MainThreadPoster
import app.AnalyticsTracker
import app.ExceptionReporter2
import app.StringResolver
import app.PrivacyDialogRegistry
import app.BdpLogger2
import app.Router
import app.DeepLinkOpener
import app.PayDialogContext
import app.PayActivityContext
import app.FingerprintVerifyViewModel
import app.VerifyCallbacks
import app.DialogLoadingManager
import app.EventLogger6
import app.GuideDialogContext
import app.FkmLogger
import app.ActivateCardBuilder
import app.ViewUtils2
import app.PageShowCallbackEvent
import app.PageInfo3
import app.HintInfo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.activity.ComponentActivity

import com.android.ttcjpaysdk.base.alipay.AliPayH5Activity
import com.android.ttcjpaysdk.base.ktextension.CJPayKotlinExtensionsKt
import com.android.ttcjpaysdk.base.service.IOuterPayService
import com.android.ttcjpaysdk.facelive.view.CJPayFaceTranslucentDialog
import com.android.ttcjpaysdk.verify.view.fragment.DyVerifyCertFragment
import com.bytedance.caijing.sdk.biz.ccm.api.CJCcmApiService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.playerkit.exp.model.SurfaceControlAbConfig

import java.lang.ref.WeakReference

import kotlin.Unit
import kotlin.jvm.functions.Function0

import org.json.JSONObject

class ALambdaS78S1100000_9(
    var l1: Any?,
    var s0: String?,
    val `$t`: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Branches that act return Unit, branches that build text or data return that value, and a
     * `$t` outside 0 to 20 returns null.
     */
    override fun invoke(): Any? {
        when (`$t`) {
            0 -> {
                // openAliPayUrl
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s0))
                // The same key is passed to start and end, so the measurement brackets only the
                // activity launch.
                AnalyticsTracker.start("31044866", null, 6)
                ViewUtils2.startActivity(l1 as AliPayH5Activity, intent)
                AnalyticsTracker.end("31044866")
                return Unit
            }
            1 -> {
                // payErrorWithDefault
                val message = if (s0.isNullOrEmpty()) {
                    val ctx = l1 as PayDialogContext
                    ctx.activity.getString(2131824022)
                } else {
                    s0!!
                }
                val ctx = l1 as PayDialogContext
                val service = ctx.outerPayService
                if (service != null) {
                    // The error code is 0 when errorInfo is null, and nothing is shown when the
                    // service is null. Mask 8 makes the fourth value argument, passed here as
                    // null, take its declared default.
                    IOuterPayService.DefaultImpls.`showSingleBtnErrorDialog$default`(
                        service,
                        ctx.activity,
                        ctx.errorInfo?.code ?: 0,
                        message,
                        null,
                        false,
                        8,
                        null
                    )
                }
                return Unit
            }
            2 -> {
                // faceDialogShow
                val activity = (l1 as WeakReference<*>?)?.get() as Activity?
                    ?: return Unit
                if (CJPayKotlinExtensionsKt.isAlive(activity)) {
                    val message = s0
                    // The count rises on every call with a live activity, but the shared dialog
                    // instance is created only when none exists yet. A later message does not
                    // change an existing dialog.
                    CJPayFaceTranslucentDialog.showCount++
                    val isFirstInit = CJPayFaceTranslucentDialog.instance == null
                    if (isFirstInit) {
                        CJPayFaceTranslucentDialog.instance = CJPayFaceTranslucentDialog(activity, message)
                    }
                    EventLogger6.reportShow(CJPayFaceTranslucentDialog.showCount, message ?: "", true, isFirstInit)
                    val dialog = CJPayFaceTranslucentDialog.instance
                    // An existing dialog is shown again only when it is not already showing.
                    if (dialog == null || !dialog.isShowing) {
                        if (dialog != null) {
                            CJPayKotlinExtensionsKt.showSafely(activity, dialog)
                            dialog.setOwnerActivity(activity)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                DeepLinkOpener.open(
                    l1 as Context,
                    s0,
                )
                return Unit
            }
            4 -> {
                // certFragmentBack
                val fragment = l1 as DyVerifyCertFragment
                // Back status is updated before the listener check, so it changes even when the
                // branch returns null for a missing listener.
                fragment.updateBackStatus(true)
                val listener = fragment.listener
                if (listener != null) {
                    listener.onVerifyResult(s0)
                    return Unit
                }
                return null
            }
            5 -> {
                // startCcmHome
                val service = CJServiceManager.INSTANCE.getService(CJCcmApiService::class.java)
                // Nothing happens when the service lookup returns null.
                service?.startCcmHomeActivity(l1 as Activity, s0)
                return Unit
            }
            6 -> {
                // openSurvey
                val activity = l1 as ComponentActivity
                // A null s0 throws here, before the log and the routing call.
                val url = s0!!
                CheckNpeV2.throwNpe1(url, 0)
                FkmLogger.info("FkmRouter", "openSurveyPage")
                Router.open(activity, url)
                return Unit
            }
            7 -> {
                // payErrorActivity
                val ctx = l1 as PayActivityContext
                val service = ctx.outerPayService
                if (service != null) {
                    // This matches branch 1, except that s0 is passed unchanged, even when null.
                    // The boolean also reflects whether a callback is present.
                    IOuterPayService.DefaultImpls.`showSingleBtnErrorDialog$default`(
                        service,
                        ctx.activity,
                        ctx.errorInfo?.code ?: 0,
                        s0,
                        null,
                        ctx.callback != null,
                        8,
                        null
                    )
                }
                return Unit
            }
            8 -> {
                // privacyLinkedClick
                for ((handler, dialogIdentity) in PrivacyDialogRegistry.dialogIdsByListener.entries) {
                    val currentIdentity = System.identityHashCode(l1 as Dialog).toString()
                    if (dialogIdentity == currentIdentity || dialogIdentity == null) {
                        handler.onLinkClick(s0)
                    }
                }
                // This is logged after the loop even when no handler matched.
                ALog.i("PrivacyDialogNewManager", "doLinkedClick")
                return Unit
            }
            9 -> {
                // pageShowLog
                val msg = StringBuilderCache.get()
                msg.append("PageShowCallback ")
                    .append(l1 as PageInfo3 is PageShowCallbackEvent)
                    .append(", pre=")
                    .append(s0)
                return StringBuilderCache.release(msg)
            }
            10 -> {
                (l1 as VerifyCallbacks).onResult.invoke(s0)
                return Unit
            }
            11 -> {
                (l1 as VerifyCallbacks).onResult.invoke(s0)
                return Unit
            }
            12 -> {
                // hideLoadingFirst
                (l1 as VerifyCallbacks).onFinish.invoke(s0)
                // Loading is hidden only after onFinish has received s0.
                DialogLoadingManager.getInstance().hideDialogLoadingForInnerInvoke()
                return Unit
            }
            13 -> {
                // hideLoadingSecond
                (l1 as VerifyCallbacks).onFinish.invoke(s0)
                DialogLoadingManager.getInstance().hideDialogLoadingForInnerInvoke()
                return Unit
            }
            14 -> {
                // pageInfoCreated
                val msg = StringBuilderCache.get()
                msg.append(s0)
                    .append(" has created\npageInfoStack: ")
                    .append(l1 as HintInfo)
                return StringBuilderCache.release(msg)
            }
            15 -> {
                // pageInfoJson
                val json = JSONObject()
                // With org.json, putting a null value removes the key, so a null s0 leaves "page"
                // out of the object.
                json.put("page", s0)
                json.put("infoStack", l1 as HintInfo)
                return json
            }
            16 -> {
                // oldNewShowIdLog
                val msg = StringBuilderCache.get()
                msg.append("oldShowId=")
                    .append(s0)
                    .append(", newShowId=")
                    .append((l1 as PageInfo3).showId)
                return StringBuilderCache.release(msg)
            }
            17 -> {
                // abContains
                val allowedPages = (l1 as SurfaceControlAbConfig).allowedKeys()
                // A null or empty key list allows every value. Otherwise s0 must be non-empty and
                // listed: with keys ["a"], s0 "a" gives true and an empty s0 gives false.
                return if (allowedPages == null || allowedPages.isEmpty() ||
                    (!TextUtils.isEmpty(s0) &&
                        (l1 as SurfaceControlAbConfig).allowedKeys()
                            .contains(s0))
                ) {
                    true
                } else {
                    false
                }
            }
            18 -> {
                // guideDialogShow
                val ctx = l1 as GuideDialogContext
                val message = s0
                // When the activity is not alive, only an error is logged, and the loading state
                // and interaction flag stay as they were.
                if (CJPayKotlinExtensionsKt.isAlive(ctx.activity)) {
                    ctx.dialogHost.setLoadingShown(true)
                    ctx.dialogHost.setInteractionEnabled(false)
                    // The posted action holds the activity only weakly, so branch 2 returns
                    // without showing anything if the activity has been collected before the post
                    // runs.
                    val msg = WeakReference(ctx.activity)
                    val finalMsg = if (message != null) {
                        message
                    } else {
                        // A null message is replaced by a string resource, or by a fallback
                        // literal when that cannot be resolved.
                        StringResolver.getStringOrDefault(2131823785, "加载中", ctx.activity)
                    }
                    MainThreadPoster.post(
                        ALambdaS78S1100000_9(msg, finalMsg, 2)
                    )
                } else {
                    BdpLogger2.error(
                        ctx.logTag,
                        "showGuideDialog failed with ctx is not alive",
                    )
                }
                return Unit
            }
            19 -> {
                // checkProtocolConfirm
                val builder = l1 as ActivateCardBuilder
                // The checkbox is set before performAction runs with the "CONFIRM_PROTOCOL" key.
                builder.protocolCheckBox.setChecked(true)
                builder.performAction(s0, "CONFIRM_PROTOCOL")
                return Unit
            }
            20 -> {
                // fingerprintSuccess
                val vm = l1 as FingerprintVerifyViewModel
                try {
                    BdpLogger2.info(
                        "UnifyPreVerifyOpenFingerprintVM",
                        "verifyFingerprint success",
                    )
                    // The one-time password is built from s0 and marked as a biometric
                    // verification, then wrapped into request parameters and submitted.
                    val oneTimePwd = vm.buildOneTimePwd(s0)
                    oneTimePwd.is_bio_verify_with_open = true
                    val requestParams = vm.buildVerifyParams(oneTimePwd)
                    (l1 as FingerprintVerifyViewModel).submitVerify(requestParams)
                } catch (e: Throwable) {
                    ExceptionReporter2.logError("UnifyPreVerifyOpenFingerprintVM#handleSuccess", e)
                    ExceptionReporter2.reportCatch(
                        "CJCatch",
                        "UnifyPreVerifyOpenFingerprintVM#handleSuccess",
                        e,
                    )
                    vm.handleVerifyError(e)
                }
                return Unit
            }
        }
        return null
    }
}
