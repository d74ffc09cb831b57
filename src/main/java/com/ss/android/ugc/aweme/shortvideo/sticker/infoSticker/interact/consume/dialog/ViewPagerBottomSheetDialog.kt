/*
 * Shows caller content inside an inflated coordinator layout whose bottom sheet is driven by
 * ViewPagerBottomSheetBehavior. Every setContentView overload routes through wrapInBottomSheet,
 * which builds the container, captures the behavior, registers the shared callback and wires the
 * touch-outside area. The fields cancelable, canceledOnTouchOutside and touchOutsideSet are shared
 * by the setters and the touch-outside click handler, and hideable is kept in step with
 * cancelable. show runs tracking and monitoring hooks around super.show and, in pad mode, shrinks
 * the window afterwards.
 */
package com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog

import X.DialogCallback
import X.DialogHook
import X.DialogMonitorSwitch
import X.DialogTracker
import X.GrayFeatureSwitch
import X.InsetsListener
import X.MonitorSwitch
import X.SheetAccessibilityDelegate
import X.UIActionSwitch
import X.ViewPagerBottomSheetCallback
import X.ViewUtils2

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.bytedance.ies.uikit.dialog.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bytedance.dux.panel.BottomSheetDialog as DuxBottomSheetDialog
import com.ss.android.ugc.aweme.decoupling.service.PadBaseAbilityServiceImpl
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor
import com.ss.android.ugc.lifeservices.R

/**
 * The theme is resolved by getThemeResId before the superclass constructor runs, so a theme of 0
 * already means the bottom sheet dialog theme here.
 */
open class ViewPagerBottomSheetDialog(
    context: Context,
    theme: Int
) : AppCompatDialog(context, getThemeResId(context, theme)) {

    /**
     * One callback instance per dialog; wrapInBottomSheet adds it to each behavior it captures.
     */
    private val bottomSheetCallback = ViewPagerBottomSheetCallback(this)
    /**
     * Stays null until a setContentView call has run wrapInBottomSheet, so onStart and
     * setCancelable skip it before then.
     */
    var behavior: ViewPagerBottomSheetBehavior<FrameLayout>? = null

    private var cancelable = true
    private var canceledOnTouchOutside = true
    /**
     * While false, canceledOnTouchOutside has not been settled and shouldWindowCloseOnTouchOutside
     * reads the theme value on first use.
     */
    private var touchOutsideSet = false

    init {
        // Window features must be requested before content is set, so this is done at
        // construction.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    final override fun onStart() {
        if (UIActionSwitch.enabled) {
            UIActionUtil.onDialogStart(this)
        }
        super.onStart()
        // 4 is the collapsed state
        behavior?.state = 4
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(wrapInBottomSheet(layoutResID, null, null))
    }

    final override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(0, view, null))
    }

    final override fun setContentView(view: View, layoutParams: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(0, view, layoutParams))
    }

    final override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Only a change updates state; keeping hideable equal to cancelable stops a non-cancelable
        // sheet from being dragged away.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            behavior?.hideable = cancelable
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            // Dropping translucent status and letting the window draw system bar backgrounds, then
            // matching the parent in both directions, lets the coordinator cover the whole screen.
            ViewUtils2.clearFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            ViewUtils2.addFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    final override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Turning cancel-on-touch-outside on forces cancelable to true, but turning it off leaves
        // cancelable unchanged.
        if (cancel && !cancelable) {
            cancelable = true
        }
        canceledOnTouchOutside = cancel
        // Marks the value as chosen so the theme attribute is never consulted afterwards.
        touchOutsideSet = true
    }

    fun wrapInBottomSheet(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        // The inflated container must provide coordinator_layout, design_bottom_sheet and
        // touch_outside as views, because the code below casts them directly.
        val container = View.inflate(context, 2131560299, null)
        val coordinator = ViewUtils2.findViewById(R.id.coordinator_layout, container) as ViewGroup

        // The layout id is used only when no view is passed. For example, setContentView(id)
        // inflates against the coordinator without attaching, while setContentView(view) uses the
        // view as given.
        val inflatedView = if (layoutResId != 0 && view == null) {
            ViewUtils2.inflate(layoutResId, layoutInflater, coordinator, false)
        } else view
        val bottomSheet = ViewUtils2.findViewById(R.id.design_bottom_sheet, coordinator) as ViewGroup
        val layoutParams = bottomSheet.layoutParams
        // The sheet must sit directly in a CoordinatorLayout and carry a
        // ViewPagerBottomSheetBehavior; otherwise an IllegalArgumentException is thrown before any
        // view is added.
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val sheetBehavior = layoutParams.behavior
        if (sheetBehavior !is ViewPagerBottomSheetBehavior<*>) {
            throw IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior")
        }
        behavior = sheetBehavior as ViewPagerBottomSheetBehavior<FrameLayout>
        behavior!!.addBottomSheetCallback(bottomSheetCallback)

        // Mirrors the current cancelable value at wrap time; later changes go through
        // setCancelable.
        behavior!!.hideable = cancelable
        if (params == null) bottomSheet.addView(inflatedView)
        else bottomSheet.addView(inflatedView, params)

        ViewUtils2.setOnClickListener(
            ViewUtils2.findViewById(R.id.touch_outside, coordinator),
            View.OnClickListener {
                // A tap outside the sheet cancels only when all three hold: the dialog is
                // cancelable, it is showing, and the touch-outside setting allows it.
                if (cancelable && isShowing && shouldWindowCloseOnTouchOutside()) cancel()
            }
        )
        ViewCompat.setAccessibilityDelegate(
            bottomSheet,
            SheetAccessibilityDelegate(this)
        )

        ViewUtils2.addWindowInsetListener(bottomSheet, InsetsListener())
        return container
    }

    /**
     * The gray-mode hook runs before the window is shown, while the tracking and monitor
     * registrations run after super.show, once the window exists.
     */
    final override fun show() {
        if (GrayFeatureSwitch.isEnable()) {
            GlobalGrayManagerOp.onDialogShow(this)
        } else {
            GlobalGrayManager.onDialogShow(this)
        }
        super.show()
        DialogHook.hookWrapper(this)
        DialogTracker.traceDialog(this)
        if (MonitorSwitch.isEnable()) {
            DialogMonitorService.registerAllExposureMonitors(this)
        } else {
            if (DialogMonitorService.useRegisterAllExposureMonitors()){
                DialogMonitorService.onDialogShowVerifyFloatWindowPermission(this)
            }
        }
        if (DialogMonitorSwitch.isEnable()) {
            DialogMonitorService.onDialogForcePlayAudio(this)
        }
        DialogMonitorService.onDialogShowWhiteList(this)
        PadIconModifyService.INSTANCE.let {
            if (it.enable()){
                it.onDialogShow(
                    DialogCallback(this)
                )
            }
        }
        // The type is picked by the runtime class. When nothing matches and the simple class name
        // differs, null is passed to DialogLancet.
        val dialogType = when (this as Any) {
            is AlertDialog -> DialogType.INTERNAL_ALERT
            is BottomSheetDialog -> DialogType.BOTTOM_SHEET
            is DuxBottomSheetDialog -> DialogType.BOTTOM_SHEET
            else -> {
                if (javaClass.simpleName == "AwemeCancelableProgressDialog") {
                    DialogType.CANCELABLE_PROGRESS_DIALOG
                } else {
                    null
                }
            }
        }
        DialogLancet.onDialogShow(this, dialogType)
        TeenDialogMonitor.registerAllExposureMonitors(this)

        // In pad mode the window is resized to 540 by 840 density-independent units, replacing the
        // full-screen layout from onCreate; at density 2.0 that is 1080 by 1680 pixels.
        PadBaseAbilityServiceImpl.inst().executeOperationInPadMode {
            val density = context.resources.displayMetrics.density
            window?.setLayout((540 * density).toInt(), (840 * density).toInt())
        }
    }

    private fun shouldWindowCloseOnTouchOutside(): Boolean {
        if (!touchOutsideSet) {
            // Reads windowCloseOnTouchOutside from the context theme only once, defaulting to
            // true, and caches the result in canceledOnTouchOutside.
            val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
            canceledOnTouchOutside = typedArray.getBoolean(0, true)
            typedArray.recycle()
            touchOutsideSet = true
        }
        return canceledOnTouchOutside
    }

    companion object {
        // Falls back to the theme's bottom sheet dialog theme when no theme is given
        private fun getThemeResId(context: Context, themeId: Int): Int {
            var themeResId = themeId
            if (themeResId == 0) {
                val outValue = TypedValue()
                // Passing true lets resolveAttribute follow references so resourceId names the
                // final style; a nonzero themeId skips this and is returned as is.
                themeResId = if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                    outValue.resourceId
                } else {
                    R.style.Theme_Design_Light_BottomSheetDialog
                }
            }
            return themeResId
        }
    }
}
