/*
 * Bottom-sheet dialog that guides the user to add the camera widget, tied to the lifecycle of the
 * host that created it. onCreate sets the content, sizes the window to the screen height minus the
 * status bar, pins it to the bottom and clears the sheet background. It then registers the dialog
 * as an observer of the host. show applies gray styling, runs the monitoring and tracking hooks,
 * fixes the sheet's peek height from the measured guide layout once, and reports the show. Host
 * pause, resume and destroy arrive through onStateChanged. dismiss records a "click_main" event
 * unless mainClicked is set.
 */
package com.bytedance.android.ug.expore.widget.guide

import X.DialogCallback
import X.DialogHook
import X.DialogMonitorSwitch
import X.DialogTracker
import X.GrayFeatureSwitch
import X.GuideClickTracker
import X.GuideLayoutListener
import X.GuideReporter
import X.MonitorSwitch
import X.ViewPostHelper
import X.ViewUtils2
import X.WindowRestoreTask

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.example.ug.explore.api.widget.AppWidgetKey
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor
import com.ss.android.ugc.lifeservices.R

class CameraAppWidgetGuideDialog(context: Context, val enterFrom: String) :
    BottomSheetDialog(context), ByteXGenericLifecycleObserver {

    /**
     * Set in onCreate from view akc; stays null until then.
     */
    var guideLayout: CameraAppWidgetGuideLayout? = null
    var paused = false
    /**
     * A value of 0 means the guide layout has not been measured yet, so show measures it.
     */
    var peekHeight = 0
    var mainClicked = false

    /**
     * The cast throws ClassCastException during construction if the context is not a
     * LifecycleOwner.
     */
    val hostOwner = context as LifecycleOwner

    /**
     * The dialog is closed before tracking. Cancel on outside touch also ends up here, so it
     * counts too unless mainClicked is true.
     */
    override fun dismiss() {
        super.dismiss()
        if (!mainClicked) {
            GuideClickTracker.track(enterFrom, "click_main")
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onHostDestroy() {
        // The observer is removed before the dialog closes, so no further host events reach a dead
        // dialog.
        hostOwner.lifecycle.removeObserver(this)
        // Closed through super.dismiss: the host going away is no "click_main" click.
        if (isShowing) {
            super.dismiss()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onHostPause() {
        paused = true
        // Clears the window's animation style while the host is paused.
        window?.setWindowAnimations(0)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onHostResume() {
        // The animation restore is posted 500 ms later on the decor view, and only when a pause
        // came before this resume.
        if (paused) {
            window?.let {
                ViewPostHelper.postDelayed(ViewUtils2.decorView(it), WindowRestoreTask(it), 500L)
            }
        }
        paused = false
    }

    override fun show() {
        // Gray styling is applied before super.show, so the window is already styled when it
        // appears.
        if (GrayFeatureSwitch.isEnabled) {
            GlobalGrayManagerOp.applyGray(this)
        } else {
            GlobalGrayManager.applyGray(this)
        }

        super.show()

        DialogHook.hook(this)

        DialogTracker.track(this)

        if (MonitorSwitch.isEnabled) {
            DialogMonitorService.registerDialog(this)
        } else if (DialogMonitorService.isEnabled()) {
            DialogMonitorService.monitorDialog(this)
        }

        if(DialogMonitorSwitch.isEnabled) {
            DialogMonitorService.watchDialog(this)
        }

        DialogMonitorService.onDialogShow(this)

        if (PadIconModifyService.enable()) {
            PadIconModifyService.registPageCallback(DialogCallback(this))
        }

        DialogLancet.onShow(
            this,
            when (this as Any) {
                is AlertDialog -> DialogType.INTERNAL_ALERT
                else -> DialogType.BOTTOM_SHEET
            }
        )
        TeenDialogMonitor.onDialogShow(this)

        // measure(0, 0) passes UNSPECIFIED for both sides, which gives the layout's natural
        // height. If that height is 600, the sheet gets a peek height of 600 and later shows skip
        // this block. A result of 0 leaves the behavior's own peek height and the field at 0, so
        // the next show measures again.
        if (peekHeight == 0) {
            guideLayout?.measure(0, 0)
            peekHeight = guideLayout?.measuredHeight ?: 0
            BottomSheetBehavior.from<View>(findViewById(R.id.d0g)).apply {
                peekHeight = if (this@CameraAppWidgetGuideDialog.peekHeight == 0) this.peekHeight else this@CameraAppWidgetGuideDialog.peekHeight
            }
        }

        // Reported on every call to show, not only the first.
        GuideReporter.reportShow(
            AppWidgetKey.CAMERA_APP_WIDGET,
            "guide_pop",
            null,
            4
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131559023)
        window?.run {
            // e.g. a 2400 px screen with an 80 px status bar gives 2320. A result of 0 falls back
            // to MATCH_PARENT. Width is always MATCH_PARENT.
            val screenHeight = UIUtils.getScreenHeight(context)
            val statusBarHeight = UIUtils.getStatusBarHeight(context)
            val expectedHeight = screenHeight - statusBarHeight
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (expectedHeight == 0) ViewGroup.LayoutParams.MATCH_PARENT else expectedHeight)

            setGravity(Gravity.BOTTOM)
            attributes = attributes.also {
                it.gravity = Gravity.BOTTOM
            }

            // This throws if the window has no view with id d0g. Its background becomes transparent.
            ViewUtils2.findWindowView(this, R.id.d0g)!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(true)
        }

        // The observer is added only once the dialog is created, so host events before onCreate
        // are not seen.
        hostOwner.lifecycle.addObserver(this)
        guideLayout = findViewById(R.id.akc)
        guideLayout?.setWidgetGuideLayoutListener(GuideLayoutListener(this))
        guideLayout?.mEnterFrom = enterFrom
    }

    /**
     * Sends the three host events to their handlers and ignores all other events.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onHostPause()
            Lifecycle.Event.ON_RESUME -> onHostResume()
            Lifecycle.Event.ON_DESTROY -> onHostDestroy()
            else -> {
            }
        }
    }
}
