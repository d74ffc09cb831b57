/*
 * Shows a full-window dialog anchored to the bottom. On show, its content grows from zero to
 * computeMaxHeight while the window dim fades in, and on dismiss a reverse pair of animations
 * shrinks it. currentAnimators holds whichever pair started last. Each new pair cancels the old
 * one, and the type checks stop a show or dismiss run from restarting itself. dismiss only starts
 * the closing animation, and that animation's end calls dismissQuietly to close the dialog and
 * remove the keyboard popup. Callers set contentLayout and backdrop; the keyboard popup is created
 * in onCreate from the host activity and attached on show.
 */
package com.ss.android.ugc.aweme.search.filter.good

import X.GrayFeatureSwitch
import X.DialogCallback
import X.DialogTracker
import X.DensityUtils
import X.DialogMonitorSwitch
import X.DialogVisibilityHelper
import X.UIActionSwitch
import X.ViewUtils2
import X.TouchEventHelper
import X.MonitorSwitch
import X.ViewPostHelper
import X.AnimatorHolder
import X.DismissingAnimators
import X.ShowingAnimators
import X.DialogStateListener
import X.KeyboardCallback
import X.ShowAnimatorListener
import X.DismissHeightListener
import X.DismissDimListener

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.bytedance.android.live.core.utils.doOnEnd
import com.bytedance.dux.interpolator.SpringInterpolator
import com.bytedance.ies.dmt.ui.widget.DmtTextLoadingLayout
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.bytedance.services.apm.api.EnsureManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.im.service.utils.getActivity
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor

class GoodFilterBoardDialog(context: Context) : Dialog(context, 2131887506) {
    /**
     * Null when the context does not resolve to an activity, in which case no keyboard tracking
     * happens.
     */
    var keyboardProvider: KeyboardHeightProvider? = null
    var loadingLayout: DmtTextLoadingLayout? = null
    var backdrop: View? = null
    var contentLayout: LinearLayout? = null
    var currentAnimators: AnimatorHolder? = null

    var stateListener: DialogStateListener? = null

    /**
     * hide, onStop and onStart keep the visibility helper's showing flag in step with the dialog's
     * state.
     */
    override fun hide() {
        DialogVisibilityHelper.markShowing(this, false)
        super.hide()
    }

    override fun onStop() {
        DialogVisibilityHelper.markShowing(this, false)
        super.onStop()
    }

    /**
     * Closing waits for the end of the dismiss animation. If animateDismiss returns early (not
     * showing, decor detached, dismiss already running), nothing is closed, and any exception
     * thrown here is swallowed.
     */
    override fun dismiss() {
        runCatching {
            animateDismiss { dismissQuietly() }
        }
    }

    override fun onStart() {
        DialogVisibilityHelper.markShowing(this, true)
        if (UIActionSwitch.enabled) {
            UIActionUtil.register(this)
        }
        super<Dialog>.onStart()
    }

    /**
     * Calls Dialog.dismiss directly to bypass the animated override, then notifies the listener
     * and removes the keyboard popup and its layout listener. A dialog that is not showing is left
     * alone, and exceptions are reported rather than rethrown.
     */
    fun dismissQuietly() {
        try {
            if (isShowing) {
                super<Dialog>.dismiss()
                stateListener?.onDismissed()
                keyboardProvider?.also {
                    it.popupView?.viewTreeObserver?.let { observer ->
                        ViewUtils2.removeOnGlobalLayoutListener(observer, it)
                    }
                    ViewUtils2.dismissPopup(it)
                }
            }
        } catch (e: IllegalArgumentException) {
            EnsureManager.ensureNotReachHere(e)
        } catch (e: Exception) {
            EnsureManager.ensureNotReachHere(e)
        }
    }

    override fun show() {
        if (GrayFeatureSwitch.isEnabled()) {
            GlobalGrayManagerOp.applyGray(this)
        } else {
            GlobalGrayManager.applyGray(this)
        }
        // Dialog.show creates the dialog on the first call, so onCreate has already set
        // keyboardProvider by the time it is read below.
        super<Dialog>.show()
        DialogTracker.track(this)

        if (MonitorSwitch.isEnabled()) {
            DialogMonitorService.logActive(this)
        } else {
            with(DialogMonitorService) {
                if (isLegacyEnabled()) {
                    logActiveLegacy(this@GoodFilterBoardDialog)
                }
            }
        }
        if (DialogMonitorSwitch.isEnabled()) {
            DialogMonitorService.report(this)
        }
        DialogMonitorService.savePopupActiveRecord(this)
        if (PadIconModifyService.enable()) {
            PadIconModifyService.handleAfterDialogHandler(DialogCallback(this))
        }
        DialogLancet.logDialogShow(
            this, when {
                (this as Any) is AlertDialog -> DialogType.INTERNAL_ALERT
                (this as Any) is BottomSheetDialog -> DialogType.BOTTOM_SHEET
                (this as Any) is com.bytedance.dux.panel.BottomSheetDialog -> DialogType.BOTTOM_SHEET
                "GoodFilterBoardDialog" == "AwemeCancelableProgressDialog" -> DialogType.CANCELABLE_PROGRESS_DIALOG
                else -> null
            }
        )
        TeenDialogMonitor.logDialogShow(this)

        keyboardProvider?.also { provider ->
            if (!provider.isShowing) {
                provider.popupView?.viewTreeObserver?.let { observer ->
                    ViewUtils2.addOnGlobalLayoutListener(observer, provider)
                }
                val decor: View = ViewUtils2.getDecorView(provider.activity.window)
                // showAtLocation is posted onto the activity's decor view, so the popup opens on a
                // later main-thread pass rather than inside show().
                ViewPostHelper.post(decor, Runnable {
                    provider.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0)
                })
            }
            provider.listener = KeyboardCallback(this)
        }
        // Skipped while an opening pair is current; a running dismiss pair is cancelled and
        // replaced.
        if (currentAnimators !is ShowingAnimators) {
            contentLayout?.also { content ->
                val toHeight = computeMaxHeight()
                currentAnimators?.apply {
                    animator.cancel()
                    animator2.cancel()
                }
                // Dim is reset to 0 first so it fades in from clear.
                applyDimAmount(window, 0F)
                backdrop?.visibility = View.VISIBLE
                val animator = ValueAnimator.ofFloat(0F, 1F)
                // 16 * 20 + 12 = 332 ms for the height spring, while the dim fade runs 200 ms.
                animator.duration = 16 * 20 + 12L
                animator.interpolator = SpringInterpolator(4F)
                animator.addUpdateListener { animation ->
                    val fraction = animation.animatedValue as? Float ?: 0F
                    content.apply {
                        val params = layoutParams
                        // Height follows the animated fraction: with toHeight 1797 px and a
                        // fraction of 0.5, the content is 898 px tall. minimumHeight is kept equal
                        // so the layout cannot shrink it below the animated value.
                        params.height = (toHeight * fraction).toInt()
                        layoutParams = params
                        minimumHeight = params.height
                    }
                }
                ViewPostHelper.addEndListener(animator, ShowAnimatorListener(this))
                val dimAnimator = ValueAnimator.ofFloat(0F, 1F)
                dimAnimator.duration = 200
                dimAnimator.interpolator = LinearInterpolator()
                dimAnimator.addUpdateListener { animation ->
                    val fraction = animation.animatedValue as? Float ?: 1F
                    // The dim ends at 1 * 0.6 = 0.6.
                    applyDimAmount(window, fraction * 0.6F)
                }
                currentAnimators = ShowingAnimators(
                    animator,
                    dimAnimator
                )
                animator.start()
                dimAnimator.start()
            }
        }
    }

    /**
     * Only ACTION_DOWN goes to the helper; every event still reaches the default dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            TouchEventHelper.onTouchEvent(context, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero decor padding, a full-window size, a transparent background and no window
        // animations leave all visible motion to the content layout and the custom animators; the
        // bottom gravity anchors the dialog to the screen's bottom edge.
        window?.let { ViewUtils2.getDecorView(it) }?.setPadding(0, 0, 0, 0)
        val params = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(0)
        keyboardProvider = context
            .getActivity()
            ?.let {
                KeyboardHeightProvider(it)
            }
    }

    /**
     * Runs the closing pair and calls onEnd when the height animator ends. It returns without
     * calling onEnd if the dialog is not showing, the decor is missing or detached, or a dismiss
     * is already running. With no contentLayout, it calls onEnd at once after cancelling any
     * running pair.
     */
    fun animateDismiss(onEnd: () -> Unit) {
        if (!isShowing) return
        val decor = window?.let { ViewUtils2.getDecorView(it) }
        if (decor == null || !decor.isAttachedToWindow) return
        if (currentAnimators is DismissingAnimators) return
        currentAnimators?.apply {
            animator.cancel()
            animator2.cancel()
        }
        val content = contentLayout ?: run {
            onEnd.invoke()
            return
        }
        backdrop?.visibility = View.INVISIBLE
        // The current dim amount and the content's current height are captured here and handed to
        // the update listeners.
        val dimAmount = window?.attributes?.dimAmount ?: 0f
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 16 * 20 + 12L
        animator.interpolator = SpringInterpolator(4F)
        val previewHeight = content.height
        animator.addUpdateListener(DismissHeightListener(previewHeight, this))
        animator.doOnEnd { onEnd.invoke() }
        val dimAnimator = ValueAnimator.ofFloat(0f, 1f)
        dimAnimator.duration = 200
        dimAnimator.interpolator = LinearInterpolator()
        dimAnimator.addUpdateListener(DismissDimListener(this, dimAmount))
        currentAnimators = DismissingAnimators(
            animator,
            dimAnimator
        )
        animator.start()
        dimAnimator.start()
    }

    companion object {
        @JvmStatic
        fun computeMaxHeight(): Int {
            val screenHeight = ScreenUtils.getScreenHeight(AppContextManager.applicationContext)
            val maxHeight = (screenHeight * 0.73).toInt()
            val minHeight = DensityUtils.dpToPx(599).toInt()
            return if (maxHeight > minHeight) {
                maxHeight
            } else {
                minHeight
            }
        }

        @JvmStatic
        fun applyDimAmount(window: Window?, dimAmount: Float) {
            window ?: return
            val view = ViewUtils2.getDecorView(window)
            if (view != null && view.isAttachedToWindow) {
                runCatching {
                    window.setDimAmount(dimAmount)
                }
            }
        }
    }
}
