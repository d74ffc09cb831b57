/*
 * Shows a bottom-sheet dialog holding a TaskPageWidgetGuideLayout that starts at step 1, and asks
 * Gecko for the "task_page_widget_guide_video" resource when it is not yet present. show applies
 * gray styling, dialog hooks and monitors, and then sizes the sheet's peek height once from the
 * layout's measured height. A dismissal with no reason text is reported as a blank-area tap with
 * dismissCode, while dismiss(reason) suppresses that report. When resumePending is set, returning
 * to the host either opens the float-window permission page or plays the floating guide video.
 */
package com.bytedance.android.ug.expore.widget.guide

import X.DialogCallback
import X.DialogHook
import X.DialogMonitorSwitch
import X.DialogTracker
import X.DismissReporter
import X.FloatWinPermissionHelper
import X.GrayFeatureSwitch
import X.GuideChannelKey
import X.MonitorSwitch
import X.TaskPageWidgetGuideListener
import X.UiActionSwitch
import X.ViewUtils2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.geckox.GeckoClient
import com.bytedance.geckox.GeckoClientManager
import com.bytedance.geckox.OptionCheckUpdateParams
import com.bytedance.geckox.model.CheckRequestBodyModel
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil
import com.example.ug.explore.api.widget.guide.UGBaseBottomShareDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.floatwindow.FloatWinMgr
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor
import com.ss.android.ugc.aweme.utils.GeckoUtils
import com.ss.android.ugc.lifeservices.R

import java.util.ArrayList
import java.util.HashMap

@Deprecated("功能已迁移，线上实验开启后无问题即可下掉实现")
class TaskPageWidgetGuideDialog(
    @JvmField val hostContext: Context,
    @JvmField val showUserTips: Boolean = false,
) : UGBaseBottomShareDialog(hostContext) {

    /**
     * Assigned in initView by id lookup and null before that, so every use is null-safe.
     */
    @JvmField
    var guideLayout: TaskPageWidgetGuideLayout? = null
    /**
     * Zero means the peek height has not been derived yet, and show measures the layout only while
     * it is still zero.
     */
    @JvmField
    var cachedPeekHeight = 0
    /**
     * Reported as its string form, "-1" by default, when the dialog closes without a reason.
     */
    @JvmField
    var dismissCode: Int = -1
    /**
     * Empty means the current dismissal has no reason, and dismiss clears it after each use.
     */
    @JvmField
    var dismissReasonText = ""

    /**
     * onHostResume acts only while this is true and clears it first, so a single resume is handled
     * once.
     */
    @JvmField
    var resumePending = false

    override fun onStart() {
        if (UiActionSwitch.enabled) {
            UIActionUtil.onDialogStart(this)
        }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Frees the guide video player whenever the dialog stops, and does nothing if the layout
        // was never found.
        guideLayout?.videoPlayer?.release()
    }

    /**
     * The layout is built in code rather than inflated, so it is given the id initView looks up,
     * and onFinishInflate is called by hand.
     */
    override fun createContentView(): View {
        val layout = TaskPageWidgetGuideLayout(hostContext, null).apply {
            id = R.id.jhg
        }
        SceneContextHookUtil.setViewInvokePoint(
            layout,
            "com.bytedance.android.ug.expore.widget.guide.TaskPageWidgetGuideDialog.getContentView()"
        )
        ViewUtils2.mountView(
            layout,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        layout.onFinishInflate()
        return layout
    }

    override fun initView() {
        super.initView()
        guideLayout = findViewById(R.id.jhg)
        guideLayout?.setUserTipsVisibility(showUserTips)
        guideLayout?.setWidgetGuideLayoutListener(TaskPageWidgetGuideListener(this))
        val accessKey = GuideChannelKey.accessKey
        // Only a missing resource triggers a request, for that single channel under the access
        // key. If no Gecko client is registered for the key, nothing is requested.
        if (!GeckoUtils.checkIsExists("task_page_widget_guide_video")) {
            val params = OptionCheckUpdateParams()
            params.LJIIIIZZ()
            val geckoClient: GeckoClient? =
                GeckoClientManager.INSTANCE.getGeckoClientFromRegister(accessKey.value as String)
            if (geckoClient != null) {
                val map = HashMap<String, List<CheckRequestBodyModel.TargetChannel>>()
                val list = ArrayList<CheckRequestBodyModel.TargetChannel>()
                ViewUtils2.addToList(CheckRequestBodyModel.TargetChannel("task_page_widget_guide_video"), list)
                map[accessKey.value as String] = list
                geckoClient.checkUpdateMulti(null, map, params)
            }
        }
        guideLayout?.setStep(1)
    }

    /**
     * Calling this directly with no reason reports (dismissCode "-1", "blank_area") by default.
     * Clearing the text afterwards means the next dismissal starts without a reason.
     */
    override fun dismiss() {
        super.dismiss()
        if (dismissReasonText.isEmpty()) {
            DismissReporter.report(dismissCode.toString(), "blank_area")
        }
        dismissReasonText = ""
    }

    override fun onHostResume() {
        super.onHostResume()
        if (!resumePending) return
        resumePending = false
        // Without float-window permission the dialog closes and sends the user to grant it, and
        // with permission it closes and plays the floating video.
        if(!FloatWinMgr.hasPermission()) {
            dismiss("onHostResume")
            FloatWinPermissionHelper.openPermissionPage(context)
            return
        }
        dismiss("onHostResume")
        playFloatGuideVideo()
    }

    /**
     * Gray styling is applied before super.show, and the hooks and monitors run after it, once the
     * dialog is showing.
     */
    override fun show() {
        if (GrayFeatureSwitch.isEnabled()) {
            GlobalGrayManagerOp.applyGray(this)
        } else {
            GlobalGrayManager.applyGray(this)
        }
        super.show()
        DialogHook.hook(this)
        DialogTracker.track(this)
        if (MonitorSwitch.isEnabled()) {
            DialogMonitorService.instance.startMonitor(this)
        } else {
            if (DialogMonitorService.instance.isEnabled()) {
                DialogMonitorService.instance.startMonitorCompat(this)
            }
        }
        if (DialogMonitorSwitch.isEnabled()) {
            DialogMonitorService.instance.watchDialog(this)
        }
        DialogMonitorService.instance.recordShow(this)
        PadIconModifyService.instance.let {
            if (it.enable()) {
                it.registerCallback(DialogCallback(this))
            }
        }
        DialogLancet.onDialogShow(
            this,
            if ((this as Any) is AlertDialog) {
                DialogType.INTERNAL_ALERT
            } else {
                DialogType.BOTTOM_SHEET
            }
        )
        TeenDialogMonitor.instance.onShow(this)
        // measure(0, 0) passes UNSPECIFIED specs, so the height wraps the content. If the layout
        // measures 480, peekHeight becomes 480 and later shows skip this block. If it measures 0,
        // the behavior keeps its peekHeight and the next show tries again.
        if(cachedPeekHeight == 0) {
            guideLayout?.measure(0, 0)
            cachedPeekHeight = guideLayout?.measuredHeight ?: 0
            // Requires the sheet view with id d0g to exist, because the non-null assertion throws
            // otherwise.
            val bottomSheetBehavior = BottomSheetBehavior.from(
                findViewById<View>(R.id.d0g)!!
            )

            bottomSheetBehavior.peekHeight = if (cachedPeekHeight == 0) {
                bottomSheetBehavior.peekHeight
            } else {
                cachedPeekHeight
            }
        }

    }

    /**
     * The player manager is a shared instance created on first use with this dialog's host context
     * and reused by later calls.
     */
    fun playFloatGuideVideo() {
        if (FloatGuideVideoPlayerManager.sInstance == null) {
            FloatGuideVideoPlayerManager.sInstance =
                FloatGuideVideoPlayerManager(hostContext)
        }
        val floatVideoPlayerManager =
            FloatGuideVideoPlayerManager.sInstance
        // A manager reporting that it needs permission gets the permission page instead of
        // playback.
        if (floatVideoPlayerManager?.needsPermission() == true) {
            FloatWinPermissionHelper.openPermissionPage(context)
        } else {
            floatVideoPlayerManager?.startPlayback()
        }
    }

    /**
     * Setting the reason first makes the dismiss() call below skip the blank-area report.
     */
    fun dismiss(reason: String) {
        dismissReasonText = reason
        dismiss()
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)
    }
}
