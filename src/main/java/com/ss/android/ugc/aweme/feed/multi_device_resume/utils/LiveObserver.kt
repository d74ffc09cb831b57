/*
 * Reacts to the live resume signal through shared state on MultiDeviceResumeNewManager. On true it
 * marks the flow as live, records the orientation, shows the search dialog in landscape, refreshes
 * the report parameters from ScreenInfo, logs a searching event and starts a browse session. On
 * false it only dismisses the landscape animation dialog, and only when LandscapeGate reports
 * support.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume.utils

import X.LandscapeGate
import X.ScreenInfo
import X.ViewUtils2

import android.app.Dialog

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.aweme.category.utils.toFragmentActivity
import com.bytedance.ott.sourceui.api.live.base.ScreenMode
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.MultiDeviceViewModel
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceResumeSearchDialog
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceSearchView
import com.ss.android.ugc.aweme.utils.ActivityStack

import org.json.JSONObject

/**
 * LiveObserver.kt
 *
 * 监听直播续播信号，构建直播上下文后重新触发多设备续播浏览。
 */
object LiveObserver : Observer<Any?> {
    /**
     * 信号为 true 时构建搜索视图与参数并启动浏览会话；否则收起横屏动画弹窗。
     */
    override fun onChanged(value: Any?) {
        // value must be a non-null Boolean. This cast sits outside the try below.
        val isPlaying = value as Boolean
        if (isPlaying) {
            // Set first, so RefreshObserver and buildResumeUrl take the live branch even if a
            // later step fails and the exception is swallowed below.
            MultiDeviceResumeNewManager.sourceType = 1
            try {
                // With no top activity, or a null result from toFragmentActivity, nothing below
                // runs and no browse session starts.
                ActivityStack.getTopActivity()?.let {
                    toFragmentActivity(it)?.also { context ->
                        MultiDeviceResumeNewManager.screenMode =
                            if (ScreenInfo.isLandscape) ScreenMode.LANDSCAPE else ScreenMode.PORTRAIT
                        val searchView = MultiDeviceSearchView(
                            context,
                            null,
                            0,
                            MultiDeviceResumeNewManager.screenMode,
                            true
                        )
                        if (MultiDeviceResumeNewManager.screenMode != ScreenMode.PORTRAIT) {
                            val dialog: Dialog = MultiDeviceResumeSearchDialog(
                                searchView,
                                context,
                                true
                            )
                            ViewUtils2.showDialog(dialog)
                            // The callback gets the width of the dialog's content view, or 0 when
                            // the window or the view is missing.
                            if (LandscapeGate.isSupported()) {
                                MultiDeviceViewModel.landscapeAnimCallback?.showDialog(
                                    dialog.window?.let { window ->
                                        ViewUtils2.findContentView(
                                            window
                                        )
                                    }?.width ?: 0,
                                    dialog
                                )
                            }
                        }
                        // A null paramsJson passes null to updateParams: pushParams is kept, scene
                        // falls back to "video", and the other nullable keys are put as null,
                        // which org.json treats as removing them.
                        MultiDeviceResumeNewManager.updateParams(ScreenInfo.paramsJson?.let {
                            JSONObject(JSONTokenerGetter.get(it))
                        })
                        // baseParams is copied by serializing and reparsing it. If parsing throws,
                        // the session still starts and onChanged returns without logging the
                        // event; a null string only makes the event payload null.
                        val jsonObject = ViewUtils2.toJsonString(MultiDeviceResumeNewManager.baseParams)?.let {
                            try {
                                JSONObject(JSONTokenerGetter.get(it))
                            } catch (e: Throwable) {
                                MultiDeviceResumeNewManager.startBrowseSession()
                                return
                            }
                        }
                        // A failing analytics call cannot stop the browse session below.
                        runCatching {
                            MobClickHelper.onEventV3(
                                "continued_broadcast_searching",
                                jsonObject
                            )
                        }
                        MultiDeviceResumeNewManager.startBrowseSession()
                    }
                }
            } catch (e: Exception) {
            }
        } else if (LandscapeGate.isSupported()) {
            MultiDeviceViewModel.landscapeAnimCallback?.dismissDialog()
        }
    }
}
