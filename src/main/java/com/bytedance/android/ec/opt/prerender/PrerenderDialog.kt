/*
 * Bottom-anchored dialog whose content view is inflated elsewhere and placed in a lazily built
 * container, so it can be prepared ahead of time and moved between shown, hidden and dismissed
 * without being rebuilt. setContentView must run first: it checks contentHeight, sizes the
 * container and window from the theme, the fullHeight flag and a cached screen classification, and
 * turns off cancelling. show() and hide() update the state field, guard re-entry with
 * isTransitioning, notify the listeners and post a runnable on the main-looper handler 300 ms
 * later. Both show() and forceHide() reach super.show() only through showDialogTracking, which
 * applies gray styling and reports to the monitoring hooks.
 */
package com.bytedance.android.ec.opt.prerender

import X.ContainerFactory
import X.DialogCallback
import X.DialogCallbacks
import X.DialogEventListener
import X.DialogHook
import X.DialogMonitorSwitch
import X.DialogStateListener
import X.DialogTracker
import X.DismissRunnable
import X.GrayFeatureSwitch
import X.MonitorSwitch
import X.ScreenSizeCache
import X.ScreenType
import X.ShowRunnable
import X.ViewConstants
import X.ViewUtils2

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog

import com.bytedance.dux.panel.BottomSheetDialog as DuxBottomSheetDialog
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.bytedance.qmi.handler.base.QmiHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class PrerenderDialog(context: Context, val themeResId: Int, private val fullHeight: Boolean) : AppCompatDialog(context, themeResId) {
    /**
     * Receives onHidden right after the window is hidden in hide().
     */
    @JvmField
    var dismissListener: DialogCallbacks? = null
    /**
     * Content height in pixels; setContentView rejects 0 or less unless fullHeight is set, and in
     * that case such a value makes the content MATCH_PARENT.
     */
    @JvmField
    var contentHeight = 0
    // Only a full-height dialog may take content with no contentHeight set.
    @JvmField
    val allowZeroContentHeight: Boolean = fullHeight
    /**
     * Receives onPreShow before and onShown after showDialogTracking in show().
     */
    @JvmField
    var showListener: DialogStateListener? = null
    @JvmField
    var stateListener: DialogEventListener? = null

    /**
     * Main-looper handler for the delayed show and dismiss runnables, so they run on the UI
     * thread.
     */
    private val handler = TransmitHandler(ViewUtils2.getMainLooper()).also {
        QmiHandler.setName2(it, "PrerenderDialog_<init>_mainHandler")
    }

    /**
     * ContainerFactory builds the container once, on the first read of value, and every later
     * setContentView reuses that instance.
     */
    private val containerHolder = lazy(ContainerFactory(context, this))

    @Deprecated("AsyncInflate", replaceWith = ReplaceWith("setContentView(view: View)"))
    override fun setContentView(@LayoutRes layoutResId: Int) {
        // Layout IDs are always rejected; the layout must be inflated elsewhere and passed in as a
        // View.
        throw Exception("请使用 setContentView(view: View)，在外部使用 AsyncInflate 初始化布局。")
    }

    override fun setContentView(view: View) {
        // Fails fast when a dialog that is not full height has no positive contentHeight, since
        // its content would have no height.
        if (!fullHeight && contentHeight <= 0) {
            throw Exception("[Django] >> content height is 0")
        }
        ViewUtils2.bindView(view, ViewConstants.DEFAULT)
        // Fallback status bar height in pixels, kept when the system dimension lookup throws an
        // Error; exceptions are not caught here.
        var statusBarHeight = 48
        try {
            statusBarHeight =
                    context.resources.getDimensionPixelSize(
                            ViewUtils2.getIdentifier(context.resources, "status_bar_height", "dimen", "android"))
        } catch (e: Error) {
        }
        (containerHolder.value as ViewGroup).apply {
            // Content sits at the bottom of the container; for example, fullHeight with
            // contentHeight 0 gives MATCH_PARENT, while contentHeight 600 gives a view 600 px
            // tall.
            addView(
                    view, FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    if (fullHeight && contentHeight <= 0) MATCH_PARENT else contentHeight,
                    Gravity.BOTTOM
            )
            )
        }
        // Cancelling is off; onBackPressed below dismisses directly instead.
        setCancelable(false)
        val window = window
        if (window != null) {
            if (themeResId != 0) {
                if (fullHeight) {
                    window.setContentView(containerHolder.value as View, LayoutParams(MATCH_PARENT, MATCH_PARENT))
                } else {
                    // The screen type is computed once and cached in ScreenSizeCache from the long
                    // side over the short side, e.g. 2340/1080 ≈ 2.17 gives FULL_SCREEN and
                    // 1920/1080 ≈ 1.78 gives NORMAL_SCREEN.
                    val isImmersive = if (ScreenSizeCache.screenType == ScreenType.UNKNOWN) {
                        if (context != null) {
                            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                            if (wm != null) {
                                val defaultDisplay = wm.defaultDisplay
                                val point = Point()
                                defaultDisplay.getRealSize(point)
                                val width = point.x
                                val height = point.y
                                // width < height means portrait, so useWidth is the short side and
                                // field the long side, which makes the ratio the same in either
                                // orientation.
                                val isIllegal = width < height
                                val useWidth = if (isIllegal) width.toFloat() else height.toFloat()
                                val field = if (isIllegal) height.toFloat() else width.toFloat()
                                ScreenSizeCache.screenType = if (field / useWidth >= 1.97f) ScreenType.FULL_SCREEN else ScreenType.NORMAL_SCREEN
                            }
                        }
                        // Without a WindowManager the type falls back to NORMAL_SCREEN, so the
                        // measurement is not retried on later calls.
                        if (ScreenSizeCache.screenType == ScreenType.UNKNOWN) {
                            ScreenSizeCache.screenType = ScreenType.NORMAL_SCREEN
                        }
                        ScreenSizeCache.screenType == ScreenType.FULL_SCREEN
                    } else {
                        ScreenSizeCache.screenType == ScreenType.FULL_SCREEN;
                    }
                    var screenHeight = 0
                    // Normal screens use the displayMetrics height; tall screens use the display's
                    // real size instead.
                    if (!isImmersive) {
                        if (context != null) {
                            screenHeight = context.resources.displayMetrics.heightPixels
                        }
                    } else if (context != null) {
                        // Index 0 caches the portrait real size and 1 any other orientation, so
                        // each orientation is measured once.
                        val isLandscape = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1;
                        if (ScreenSizeCache.realSizes[isLandscape] == null) {
                            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                            if (wm == null) {
                                screenHeight = context.resources.displayMetrics.heightPixels
                            } else {
                                val defaultDisplay = wm.defaultDisplay
                                val point = Point()
                                defaultDisplay.getRealSize(point)
                                ScreenSizeCache.realSizes[isLandscape] = point
                                screenHeight = ScreenSizeCache.realSizes[isLandscape].y
                            }
                        } else {
                            screenHeight = ScreenSizeCache.realSizes[isLandscape].y
                        }
                    }
                    // The window is the screen height minus the status bar, e.g. 2340 - 96 = 2244
                    // px.
                    window.setLayout(MATCH_PARENT, screenHeight - statusBarHeight)
                    window.setContentView(containerHolder.value as View, LayoutParams(MATCH_PARENT, MATCH_PARENT))
                }
            } else {
                // Without a theme, the container itself gets the screen height less the status
                // bar, and the window wraps it.
                window.setContentView(
                        containerHolder.value as View, LayoutParams(
                        MATCH_PARENT, context.resources
                        .displayMetrics.heightPixels
                        - statusBarHeight
                )
                )
                window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            }
            // Every path gets bottom gravity, no decor padding, a transparent background and no
            // resizing for the soft keyboard.
            window.setGravity(Gravity.BOTTOM)
            ViewUtils2.getDecorView(window).setPadding(0, 0, 0, 0)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            if (windowAnimationsRes != -1) {
                window.setWindowAnimations(windowAnimationsRes)
            }
        }
    }

    // 1: shown, 2: hidden, 3: dismissed
    @JvmField
    var state = 3
    private val windowAnimationsRes = -1

    var isTransitioning = false
    private val delayMillis = 300L

    override fun dismiss() {
        // State is set to dismissed first, so isShowing already reports false during
        // super.dismiss().
        state = 3
        super.dismiss()
    }

    fun forceHide() {
        // Sets state 2, runs the full show tracking (which calls super.show()) and then hides the
        // window, without the transition guard or delay that hide() uses.
        state = 2;
        showDialogTracking();
        super.hide();
    }

    override fun isShowing(): Boolean {
        // The state and the framework flag must agree; a visible window reports false while state
        // is 2 or 3.
        return state == 1 && super.isShowing()
    }

    override fun onBackPressed() {
        // Back only dismisses a showing dialog; super is not called, so otherwise back does
        // nothing.
        if (isShowing) {
            dismiss()
        }
    }

    override fun hide() {
        // Acts only on a showing dialog; isTransitioning blocks a second hide while a transition
        // is pending, and DismissRunnable is posted 300 ms later.
        if (isShowing) {
            state = 2
            if (windowAnimationsRes != -1) {
                if (!isTransitioning) {
                    isTransitioning = true
                    super.hide()
                    dismissListener?.onHidden()
                    handler.postDelayed(DismissRunnable(this), delayMillis)
                }
            } else {
                throw Exception("[Django] >> PrerenderDialog: windowAnimations is null")
            }
        }
    }

    override fun show() {
        // Only a hidden (2) or dismissed (3) dialog can be shown; state 1 or NO_STATE returns at
        // once.
        if (state != 2 && state != 3) return
        state = 1
        if (windowAnimationsRes != -1) {
            if (!isTransitioning) {
                // onPreShow comes before showDialogTracking makes the window visible and onShown
                // after it; ShowRunnable then runs 300 ms later.
                isTransitioning = true
                showListener?.onPreShow()
                showDialogTracking()
                showListener?.onShown()
                handler.postDelayed(ShowRunnable(this), delayMillis)
            }
        } else {
            throw Exception("[Django] >> PrerenderDialog: windowAnimations is null")
        }
    }

    // Shows the dialog and notifies the gray, monitor, pad icon and teen mode hooks
    private fun showDialogTracking() {
        // Gray styling is applied before super.show(), through the Op variant when
        // GrayFeatureSwitch is on.
        if (GrayFeatureSwitch.isEnabled()) {
            GlobalGrayManagerOp.applyGray(this)
        } else {
            GlobalGrayManager.applyGray(this)
        }
        super.show()
        DialogTracker.onShow(this)
        DialogHook.onShow(this)
        // With the switch on, monitorShow is used; otherwise recordShow runs only if the service
        // reports itself enabled.
        if (DialogMonitorSwitch.isEnabled()) {
            DialogMonitorService.instance.monitorShow(this)
        } else {
            val monitorService = DialogMonitorService.instance
            if (monitorService.isEnabled()) {
                monitorService.recordShow(this)
            }
        }
        if (MonitorSwitch.isEnabled()) {
            DialogMonitorService.instance.trackShow(this)
        }
        DialogMonitorService.instance.onDialogShow(this)
        val iconService = PadIconModifyService.instance
        if (iconService.enable()) {
            iconService.modifyIcon(DialogCallback(this))
        }
        // Held as Any so the type checks below compile; the first matching branch picks the
        // DialogType, and null is passed when none matches.
        val dialog: Any = this
        DialogLancet.reportShow(
                this,
                when {
                    dialog is AlertDialog -> DialogType.INTERNAL_ALERT
                    dialog is BottomSheetDialog -> DialogType.BOTTOM_SHEET
                    dialog is DuxBottomSheetDialog -> DialogType.BOTTOM_SHEET
                    dialog.javaClass.simpleName == "AwemeCancelableProgressDialog" -> DialogType.CANCELABLE_PROGRESS_DIALOG
                    else -> null
                }
        )
        TeenDialogMonitor.instance.onShow(this)
    }

    companion object {
        const val NO_STATE = 0
    }
}
