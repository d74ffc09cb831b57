/*
 * Shows a popup that offers to continue playback started on another device. showPopView reads all
 * of its inputs and callbacks from values injected into PopViewManager. It builds MDRNoticeDialog
 * and ties the dialog's show and dismiss events to the pop-view state before showing it. It then
 * hands the caller a DialogReference and logs a show event. The dialog's onCreate picks a cover
 * image and fills in the title, the resume button and a settings link. Last, it schedules
 * NoticeDelayedTask after a delay taken from MultiDeviceResumeSettings.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume.ui

import X.BaseMultiDeviceResumePopupTask
import X.CoverInfo
import X.DeviceTypeHelper
import X.DialogReference
import X.DialogTheme
import X.MultiDeviceResumeSettings
import X.NoticeDelayedTask
import X.PopViewDismissListener
import X.PopViewShowListener
import X.SettingsLinkClickHandler
import X.ViewUtils2
import Y.ACListenerS15S0100000_16
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.bytedance.dux.dialog.base.AbstractDialog
import com.bytedance.dux.tools.makeLink
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.bytedance.lighten.core.ISmartImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.lifeservices.R

class MultiDeviceResumeNoticePopupTask : BaseMultiDeviceResumePopupTask() {
    override fun showPopView(
        popViewContext: PopViewContext,
        state: PopViewStateWrapper
    ) {
        super.showPopView(popViewContext, state)
        // A missing value falls back to "" for title and enter_from, -1 for the device type and
        // null for the rest. An injected value of another type makes its cast throw
        // ClassCastException.
        val topTips = PopViewManager.getInjectedValue("title") as String? ?: ""
        val fromDeviceType = PopViewManager.getInjectedValue("from_device_type") as Int? ?: -1
        val enterFrom = PopViewManager.getInjectedValue("enter_from") as String? ?: ""
        val aweme = PopViewManager.getInjectedValue("aweme") as Aweme?
        val onResume = PopViewManager.getInjectedValue("on_resume") as View.OnClickListener?
        val onCancel = PopViewManager.getInjectedValue("on_cancel") as View.OnClickListener?
        val onDismiss = PopViewManager.getInjectedValue("on_dismiss") as (() -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val refCallback = PopViewManager.getInjectedValue("ref_callback") as ((DialogReference) -> Unit)?
        val dialog = MDRNoticeDialog(
            popViewContext.context, topTips, aweme, enterFrom, fromDeviceType, onResume, onCancel
        )
        // The listeners are attached before safeShow, so the pop-view state is updated for this
        // very show and later for its dismissal, where onDismiss is also passed along.
        ViewUtils2.setOnShowListener(dialog, PopViewShowListener(state))
        ViewUtils2.setOnDismissListener(dialog, PopViewDismissListener(state, onDismiss))
        ViewUtils2.safeShow(dialog)
        // The reference is handed out only after the show call, so callers get a dialog that is
        // already on screen.
        refCallback?.invoke(DialogReference(dialog))
        // The raw device type is mapped through DeviceTypeHelper before logging, and enter_from is
        // logged as injected.
        MobClickHelper.onEventV3(
            "continued_broadcast_popup_show", mapOf(
                "enter_from" to enterFrom,
                "continued_broadcast_from" to DeviceTypeHelper.toEventValue(fromDeviceType)
            )
        )
    }

    class MDRNoticeDialog(
        context: Context,
        @JvmField val title: String,
        @JvmField val aweme: Aweme?,
        @JvmField val enterFrom: String,
        @JvmField val fromDeviceType: Int,
        @JvmField val onResume: View.OnClickListener?,
        @JvmField val onCancel: View.OnClickListener?
    ) : AbstractDialog(context, false) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // With no aweme or video this yields CoverInfo.EMPTY. A reset cover whose first URL is
            // non-empty is chosen. The cover's size is used only when both sides are positive. For
            // example, video 1080x1920 with cover 720x1280 gives 720x1280, and a 0x0 cover keeps
            // 1080x1920.
            val t = run {
                val video = aweme?.video ?: return@run null
                var coverViewModel: UrlModel? = video.cover
                val resetCover = video.resetCover
                // a non-empty reset cover replaces the original cover
                if (resetCover != null && !resetCover.urlList.isNullOrEmpty()
                    && resetCover.urlList[0]?.isNotEmpty() == true
                ) {
                    coverViewModel = resetCover
                }
                var width = video.width
                var height = video.height
                if (coverViewModel != null && coverViewModel.width > 0 && coverViewModel.height > 0) {
                    width = coverViewModel.width
                    height = coverViewModel.height
                }
                return@run CoverInfo(coverViewModel, width, height)
            } ?: CoverInfo.EMPTY

            // The image builder is bound to the view and set to center crop before display()
            // starts the load.
            val url = UrlModelConverter.convert(t.cover)
            val builder = Lighten.load(url)
            builder.into(findViewById<View>(R.id.elm) as ISmartImageView)
            builder.actualImageScaleType(ScaleType.CENTER_CROP)
            builder.display()

            (findViewById<TextView>(R.id.acu)).apply {
                text = "继续播放"
                // The same listener class is built with this dialog and 21 here, and with 22 in
                // the LIZLLL call below.
                ViewUtils2.setClickListener(this, ACListenerS15S0100000_16(this@MDRNoticeDialog, 21))
            }
            (findViewById<TextView>(R.id.acv)).text = title
            (findViewById<TextView>(R.id.acy)).apply {
                text = "可在“播放设置”进行关闭，前往设置"
                // makeLink turns the trailing settings phrase into a colored link handled by
                // SettingsLinkClickHandler.
                makeLink(
                    "前往设置", color = ViewUtils2.parseColor("#04498D"),
                    f = SettingsLinkClickHandler(this@MDRNoticeDialog, this)
                )
                // Without LinkMovementMethod, taps on the link span would not reach its click
                // handler.
                movementMethod = LinkMovementMethod.getInstance()
            }
            LIZLLL(true, ACListenerS15S0100000_16(this, 22))
            LIZIZ(DialogTheme.DARK, null, null)
            // Each call of onCreate posts one NoticeDelayedTask holding this dialog, delayed by
            // the notice duration in milliseconds.
            ThreadUtils.postDelayed(
                NoticeDelayedTask(this),
                MultiDeviceResumeSettings.getInstance().getNoticeDurationMs()
            )
        }

        /**
         * This returns the layout that contains the views onCreate looks up by id.
         */
        override fun LIZJ(): Int {
            return R.layout.b_j
        }
    }
}
