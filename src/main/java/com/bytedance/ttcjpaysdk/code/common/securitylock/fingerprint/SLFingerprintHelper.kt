/*
 * Drives the fingerprint check for the security lock. verify first screens out devices without
 * usable hardware, without enrolled prints, or whose keystore key was invalidated by a fingerprint
 * change, and reports each case through the VerifyResultCallback. Otherwise it shows or reuses a
 * fingerprint dialog and registers a FingerprintSignalCallback with the shared cancelSignalHolder.
 * The dialog and the lazily fetched FingerprintManager are kept as instance state, so
 * dismissFingerprintDialog and cancelAuthentication act on whatever verify last set up. Companion
 * helpers detect key invalidation, report unlock results and show the fallback confirm dialog.
 */
package com.bytedance.ttcjpaysdk.code.common.securitylock.fingerprint

import shared.AlertDialogFactory
import shared.AppContextHolder
import shared.AppInstallChecker
import shared.CJEventFactory
import shared.CJEventTracker
import shared.CJPayAbConfig
import shared.CJPayLogger
import shared.CancelSignalHolder
import shared.ConfirmCallback
import shared.ConfirmCancelCallback
import shared.ConfirmDialogUtil
import shared.DialogCancelAction
import shared.DialogDismissAction
import shared.DialogShowHelper
import shared.ExceptionReporter
import shared.FallbackCallback
import shared.FallbackCancelCallback
import shared.FallbackConfirmAction
import shared.FingerprintSignalCallback
import shared.KeystoreHelper
import shared.PasswordCallback
import shared.SecurityLockTracker
import shared.SecurityLogger
import shared.UnlockEventReporter
import shared.VerifyResultCallback

import android.app.Activity
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.SystemClock
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.View

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.dismissSafely
import com.android.ttcjpaysdk.base.ktextension.showDialogSafely
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener
import com.android.ttcjpaysdk.thirdparty.fingerprint.CJPayFingerprintDialog
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher

class SLFingerprintHelper {
    var fingerprintDialog: CJPayFingerprintDialog? = null
    /**
     * The code here only ever assigns 1, both at construction and again in verify just before the
     * signal callback is registered.
     */
    var fingerprintState = 1
    /**
     * verify resets this to false at its start; nothing here sets it to true.
     */
    val isVerifying = AtomicBoolean(false)
    /**
     * Shared by verify, which registers its callback on it, and cancelAuthentication, which
     * cancels its signal; it is built from the application context.
     */
    val cancelSignalHolder = CancelSignalHolder(AppContextHolder.appContext)

    fun dismissFingerprintDialog() {
        // The field is cleared after dismissing, so the next verify builds a new dialog instead of
        // reusing a closed one.
        fingerprintDialog?.dismissSafely()
        fingerprintDialog = null
    }

    var fingerprintManager: FingerprintManager? = null

    /**
     * The manager is fetched once and cached in fingerprintManager; a null context, a missing
     * service or any thrown exception all yield false.
     */
    fun hasEnrolledFingerprints(): Boolean {
        return runCatching {
            if (fingerprintManager == null) {
                fingerprintManager =
                        AppContextHolder.appContext?.getSystemService(FingerprintManager::class.java)
            }
            fingerprintManager?.hasEnrolledFingerprints()
        }.getOrNull() ?: false
    }

    fun isFingerprintHardwareAvailable(): Boolean {
        return runCatching {
            // Basic mode or the install check forces false before the manager is touched, which
            // sends verify down the unsupported-device branch.
            if (CJPayAbConfig.getInstance().isBasicMode || AppInstallChecker.shouldDisableFingerprint())
                return@runCatching false
            if (fingerprintManager == null) {
                fingerprintManager =
                        AppContextHolder.appContext?.getSystemService(FingerprintManager::class.java)
            }
            fingerprintManager?.isHardwareDetected == true
        }.getOrNull() ?: false
    }

    // 取消指纹识别，并记录执行结果与耗时
    fun cancelAuthentication() {
        // reportTag falls back to "runCatching" when this object has no ICJTag or a blank one, so
        // it is never blank afterwards and the else branch below always copies it into logTag.
        val tagged = (this as Any) is ICJTag
        var reportTag = if (tagged) (this as ICJTag).CJTag() else null
        if (reportTag.isNullOrBlank()) {
            reportTag = "runCatching"
        }
        var logTag = "runCatching"
        if (reportTag.isBlank()) {
            if (tagged) {
                val cjTag = (this as ICJTag).CJTag()
                if (!cjTag.isNullOrBlank()) {
                    logTag = cjTag
                }
            }
        } else {
            logTag = reportTag
        }
        // Both traces are taken before cancelling: the 10-frame one goes to the debug log, the
        // 5-frame one to the result log and the tracked event.
        val shortTrace = ThreadMethodProxy.currentThread().stackTrace.take(5).joinToString("\n ")
        val longTrace = ThreadMethodProxy.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger.debug(
            logTag,
            StringBuilderCache.release(StringBuilderCache.get().append("Debug\n ").append(longTrace))
        )
        val startTime = System.currentTimeMillis()
        // If no cancellation signal is held, the safe call does nothing and the run still counts
        // as a success.
        val result = runCatching {
            cancelSignalHolder.cancellationSignal?.cancel()
        }
        var success = false
        if (result.isSuccess) {
            CJPayLogger.info(
                logTag,
                StringBuilderCache.release(StringBuilderCache.get().append("onSuccess\n ").append(shortTrace))
            )
            success = true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            ExceptionReporter.report("CJResult#unknown", error)
            CJPayLogger.error(logTag, "onFailure", error)
            success = false
        }
        // Measured in milliseconds around the cancel call only, not the logging before it.
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger.info(logTag, "is_success: $success, duration: $duration")
        // One event is sent per call, with is_success as "1" or "0" and error_msg left empty on
        // success.
        CJEventTracker.track(
            CJEventFactory.create(reportTag, "", "", HashMap()),
            "cjpay_run_catch_result",
            mapOf(
                "tag" to reportTag,
                "is_success" to if (success) "1" else "0",
                "error_msg" to (error?.message ?: ""),
                "trace" to shortTrace,
                "duration" to duration
            )
        )
    }

    fun verify(context: Context, checkChanged: Boolean, callback: VerifyResultCallback) {
        isVerifying.set(false)

        // The checks run in a fixed order (hardware, then enrollment, then key change), and the
        // first one that fails dismisses any old dialog and returns. Only the hardware failure
        // shows a dialog; the others reply "104" or "105".
        if (!isFingerprintHardwareAvailable()) {
            SecurityLogger.info(TAG, "fp verify device not support")
            dismissFingerprintDialog()
            val message = context.getString(R.string.cj_pay_fp_device_dot_support)
            showFallbackDialog(context, message, callback)
            return
        }

        if (!hasEnrolledFingerprints()) {
            SecurityLogger.info(TAG, "fp verify has not enrolled")
            dismissFingerprintDialog()
            callback.onResult("104", "")
            return
        }

        // When checkChanged is false the keystore probe is skipped, so no key is generated on that
        // path.
        if (checkChanged && isFingerprintChanged()) {
            SecurityLogger.info(TAG, "fingerprint has changed")
            dismissFingerprintDialog()
            callback.onResult("105", "")
            return
        }
        var fingerPrintDialog = fingerprintDialog
        // A dialog that is still on screen is reused so that a repeated verify does not stack a
        // second one; otherwise a new dialog replaces the field.
        if (fingerPrintDialog != null && fingerPrintDialog.isShowing) {
            SecurityLogger.info(TAG, "fingerprintDialog not null, is showing")
        } else {
            fingerPrintDialog =
                CJPayFingerprintDialog(context, R.style.cj_pay_dialog_activity_anim_none, false)
        }
        fingerprintDialog = fingerPrintDialog
        fingerPrintDialog.setCancelVisible(true)
        // The listener is replaced on each verify, so it always answers the latest callback: it
        // dismisses the dialog, cancels the signal, then replies "102".
        fingerprintDialog?.cancelClickListener = object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                dismissFingerprintDialog()
                cancelAuthentication()
                callback.onResult("102")
            }
        }
        fingerprintDialog?.setTitleText(context.getString(R.string.wallet_securitylock_fingerprint))
        val dialogToShow = fingerprintDialog
        // The dialog is shown only if it is not already visible and the context is an Activity
        // that is neither finishing nor destroyed. Otherwise authentication is still registered
        // below without a visible dialog.
        if (dialogToShow != null && !dialogToShow.isShowing && context is Activity &&
            !context.isFinishing && !context.isDestroyed
        ) {
            DialogShowHelper.show(dialogToShow)
        } else {
            SecurityLogger.info(TAG, "fingerprintDialog can not show")
        }
        // The start time comes from the monotonic clock and is handed to the callback together
        // with this helper and the context.
        val timeStart = SystemClock.elapsedRealtime()
        fingerprintState = 1
        cancelSignalHolder.register(
            FingerprintSignalCallback(
                this,
                timeStart,
                callback,
                context
            )
        )
    }

    /**
     * 设备不支持指纹时的提示弹窗；context 不是 Activity 时直接回调 "200"
     */
    fun showFallbackDialog(
        context: Context,
        message: String,
        callback: VerifyResultCallback
    ) {
        // Without an Activity no dialog can be shown, so the caller gets "200" right away.
        val activity = context as? Activity ?: return callback.onResult("200", "")
        val builder = AlertDialogFactory.create(activity)
        builder.dialog.content = message
        val buttonText = activity.getString(R.string.cj_pay_fp_unsupported_confirm)
        val dialog = builder.dialog
        dialog.buttonText = buttonText
        val confirmAction = FallbackConfirmAction(callback, context, message, activity)
        // The button delegates to FallbackConfirmAction and passes it the builder.
        dialog.buttonClickListener = View.OnClickListener { confirmAction.invoke(builder) }
        val commonDialog = builder.build()
        DialogShowHelper.setCancelAction(commonDialog, DialogCancelAction)
        DialogShowHelper.setDismissAction(commonDialog, DialogDismissAction)
        activity.showDialogSafely(commonDialog)
        // The exposure is tracked after the show request, with the message as content.
        SecurityLockTracker.track(
            context,
            "a0578121.b69829.c81834",
            mapOf(
                "content" to message,
                "popup_type" to activity.getString(R.string.cj_pay_fp_exception_confirm)
            )
        )
    }

    fun showFallbackConfirm(
        context: Context,
        isCountDownMode: Boolean,
        onConfirm: FallbackCallback? = null,
        onCancel: FallbackCancelCallback? = null
    ) {
        // Passing a null message makes showConfirmDialog use its default device-info text.
        showConfirmDialog(context, isCountDownMode, message = null, onConfirm, onCancel)
    }

    companion object {
        private const val TAG = "SLFingerprintHelper"
        private const val KEY_NAME = "sl_fingerprint_key"

        /**
         * A volatile slot for a shared helper; nothing in this class assigns it.
         */
        @Volatile
        var instance: SLFingerprintHelper? = null

        /**
         * The key is created the first time it is needed. Only KeyPermanentlyInvalidatedException
         * from the encrypt-mode cipher init counts as a change; any other exception propagates to
         * the caller.
         */
        fun isFingerprintChanged(): Boolean {
            if (KeystoreHelper.getKey(KEY_NAME) == null) {
                KeystoreHelper.generateKey(KEY_NAME)
            }

            return try {
                KeystoreHelper.initCipher(
                    Cipher.ENCRYPT_MODE,
                    KeystoreHelper.getKey(KEY_NAME),
                    null
                )
                false
            } catch (e: KeyPermanentlyInvalidatedException) {
                SecurityLogger.info(TAG, "fingerprint has changed")
                true
            }
        }

        fun reportUnlockResult(tryCount: Int, timeUse: Long, errorCode: String, errorMsg: String) {
            // bio_type is fixed to "fp"; the caller supplies the try count, the time used and the
            // error fields.
            UnlockEventReporter.report(
                eventName = "C_rd_sl_bio_sys_unlock_result",
                params = mutableMapOf(
                    "try_count" to tryCount,
                    "bio_type" to "fp",
                    "err_code" to errorCode,
                    "err_msg" to errorMsg,
                    "time_use" to timeUse
                )
            )
        }

        fun showConfirmDialog(
            context: Context,
            isCountDownMode: Boolean,
            message: String?,
            onConfirm: PasswordCallback?,
            onCancel: PasswordCallback?
        ) {
            // Without an Activity it returns silently, and neither callback is invoked.
            val activity = context as? Activity ?: return
            // The three tracking identifiers are picked together by isCountDownMode, so the two
            // modes never mix codes.
            val eventCode = if (isCountDownMode) "a0578121.b77097.c34536" else "a0578121.b69829.c81834"
            val event = if (isCountDownMode) "a0578121.b77097.c34536.d55746" else "a0578121.b69829.c81834.d68464"
            val extraEvent = if (isCountDownMode) "a0578121.b77097.c34536.d73330" else "a0578121.b69829.c81834.d87737"
            // A null or empty message is replaced by the default device-info string.
            ConfirmDialogUtil.show(
                context = activity, title = activity.getString(R.string.cj_pay_security_lock_auth_fp_title),
                content = message.takeIf { !it.isNullOrEmpty() } ?: activity.getString(R.string.cj_pay_fp_exception_deviceinfo),
                cancelButtonText = activity.getString(R.string.cj_pay_fp_exception_confirm),
                confirmButtonText = activity.getString(R.string.cj_pay_combankcard_list_confirm_btn),
                showTips = activity.getString(R.string.cj_pay_fp_exception_tips),
                eventCode = eventCode,
                eventName = event,
                extraEventName = extraEvent,
                confirmCallback = ConfirmCallback(onConfirm),
                cancelCallback = ConfirmCancelCallback(context, onCancel)
            )
        }
    }

}
