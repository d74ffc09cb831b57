/*
 * Callbacks for fingerprint-enable flows, where switchId picks one of four bodies that each take a
 * String message. Cases 0 and 1 enforce a minimum display time: if time is left before
 * timeoutMillis since startTimeMillis, they reschedule themselves for the remainder. Once that
 * time is up, they show a loading dialog and schedule a follow-up after the full timeout. Cases 2
 * and 3 send a tracking event and hand the wait to the view model. The meaning of target and
 * source depends on the constructor and the switchId.
 */
package kotlin.jvm.internal

import common.CashierTracker
import common.DialogLoadingManager
import common.FingerprintConfig
import common.FingerprintJsonBuilder
import common.FingerprintVerifyViewModel
import common.VerifyCallbacks
import android.content.Context
import com.android.ttcjpaysdk.base.ktextension.CJPayKotlinExtensionsKt
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt
import kotlin.Unit

/**
 * 指纹支付回调 Lambda
 * 处理指纹验证SDK的各种回调
 */
open class ALambdaS2S0200200_9 private constructor(
    @JvmField val switchId: Int,
    @JvmField var target: Any?,
    @JvmField var timeoutMillis: Long,
    @JvmField var startTimeMillis: Long,
    @JvmField var source: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Used by cases 2 and 3: target is the view model and source is the optional config.
     */
    constructor(
        viewModel: FingerprintVerifyViewModel,
        timeoutMs: Long,
        startTimeMs: Long,
        fingerprintConfig: FingerprintConfig?,
        switchId: Int
    ) : this(
        switchId = switchId,
        target = viewModel,
        timeoutMillis = timeoutMs,
        startTimeMillis = startTimeMs,
        source = fingerprintConfig
    )

    /**
     * Puts the Context in target only for case 0, so case 1 finds the callbacks in target and the
     * Context in source.
     */
    constructor(
        timeoutMs: Long,
        startTimeMs: Long,
        ctx: Context,
        verifyCallbacks: VerifyCallbacks,
        switchId: Int
    ) : this(
        switchId = switchId,
        target = if (switchId == 0) ctx else verifyCallbacks,
        timeoutMillis = timeoutMs,
        startTimeMillis = startTimeMs,
        source = if (switchId == 0) verifyCallbacks else ctx
    )

    /**
     * Each case casts the parameter to String, so a non-String argument throws ClassCastException.
     */
    final override fun invoke(param: Any?): Any? = when (switchId) {
        0 -> waitThenShowLoading(param as String)

        1 -> waitThenShowFailure(param as String)

        2 -> reportSuccess(param as String)

        3 -> reportFailure(param as String)

        else -> null
    }

    // ========== case 0: Show loading and wait ==========
    private fun waitThenShowLoading(message: String): Any? {
        // Example: with timeoutMillis 1500 and a start 400 ms ago, remaining is 1100, and the
        // delayed branch is taken.
        val elapsed = System.currentTimeMillis() - startTimeMillis
        val remaining = timeoutMillis - elapsed

        // A remaining time of zero or less falls through to showing the dialog at once.
        if (remaining > 0) {
            val ctx = target as Context
            CJPayKotlinExtensionsKt.runDelayed(
                ctx,
                ALambdaS3S1200100_9(ctx, source as VerifyCallbacks, timeoutMillis, message, 0), // case 0
                remaining
            )
        } else {
            val securityService = DialogLoadingManager.getLoadingService()
            val ctx = target as Context
            val callbacks = source as VerifyCallbacks
            val config = callbacks.config
            val openedSuccessText = config?.opened_success_text
            val fallbackText = ctx.getString(2131823824)
            // The config's success text is used, falling back to a string resource when the config
            // or its text is missing.
            val displayText = KtSafeMethodExtensionKt.orDefault(openedSuccessText, fallbackText)

            securityService.showDialogLoadingForSpecialCopyWriting(
                ctx,
                displayText
            )

            // The follow-up waits the full timeoutMillis after the dialog appears, not just the
            // remainder.
            CJPayKotlinExtensionsKt.runDelayed(
                target as Context,
                ALambdaS78S1100000_9(source as VerifyCallbacks, message, 11), // case 11
                timeoutMillis
            )
        }
        return Unit
    }

    // ========== case 1: Show failure text and wait ==========
    private fun waitThenShowFailure(message: String): Any? {
        (target as VerifyCallbacks).failCallback.invoke(message)

        val elapsed = System.currentTimeMillis() - startTimeMillis
        val remaining = timeoutMillis - elapsed

        // The fail callback has already run before this check, so it fires on every invocation,
        // including the rescheduled ones.
        if (remaining > 0) {
            val ctx = source as Context
            CJPayKotlinExtensionsKt.runDelayed(
                ctx,
                ALambdaS3S1200100_9(ctx, target as VerifyCallbacks, timeoutMillis, message, 1), // case 1
                remaining
            )
        } else {
            val securityService = DialogLoadingManager.getLoadingService()
            val ctx = source as Context
            val callbacks = target as VerifyCallbacks
            val config = callbacks.config
            val openedFailText = config?.opened_fail_text
            // Same fallback as case 0, but using the fail text and a different resource.
            val fallbackText = ctx.getString(2131823819)
            val displayText = KtSafeMethodExtensionKt.orDefault(openedFailText, fallbackText)

            securityService.showDialogLoadingForSpecialCopyWriting(
                ctx,
                displayText
            )

            CJPayKotlinExtensionsKt.runDelayed(
                source as Context,
                ALambdaS78S1100000_9(target as VerifyCallbacks, message, 13), // case 13
                timeoutMillis
            )
        }
        return Unit
    }

    // ========== case 2: Report success event ==========
    private fun reportSuccess(message: String): Any? {
        val viewModel = target as FingerprintVerifyViewModel
        val startTime = startTimeMillis
        val timeout = timeoutMillis
        val config = source as FingerprintConfig?

        val eventParams = FingerprintJsonBuilder.buildParams(viewModel)
        // Cases 2 and 3 build the same event and differ only in the result value.
        KtSafeMethodExtensionKt.safePut(eventParams, "scene_type", "生物开通并付款")
        KtSafeMethodExtensionKt.safePut(eventParams, "result", "成功")

        CashierTracker.onEvent("wallet_cashier_fingerprint_enable_result", eventParams)

        val successText = config?.opened_success_text
        val fallback = viewModel.getContext().getString(2131823824)
        val displayText = KtSafeMethodExtensionKt.orDefault(successText, fallback)

        // The minimum-duration wait is computed by the view model from the same timeout and start
        // time, not by the code here.
        viewModel.runAfterMinDuration(
            timeout,
            startTime,
            ALambdaS78S1100000_9(viewModel, message, 20) // case 20
        )
        return Unit
    }

    // ========== case 3: Report failure event ==========
    private fun reportFailure(message: String): Any? {
        val viewModel = target as FingerprintVerifyViewModel
        val startTime = startTimeMillis
        val timeout = timeoutMillis
        val config = source as FingerprintConfig?

        val eventParams = FingerprintJsonBuilder.buildParams(viewModel)
        KtSafeMethodExtensionKt.safePut(eventParams, "scene_type", "生物开通并付款")
        KtSafeMethodExtensionKt.safePut(eventParams, "result", "失败")

        CashierTracker.onEvent("wallet_cashier_fingerprint_enable_result", eventParams)

        // Unlike case 2, the config is passed on to the follow-up lambda.
        viewModel.runAfterMinDuration(
            timeout,
            startTime,
            ALambdaS62S1200000_9(viewModel, message, config, 18) // case 18
        )
        return Unit
    }
}
