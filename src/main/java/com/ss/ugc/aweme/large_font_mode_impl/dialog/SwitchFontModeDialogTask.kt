/*
 * Decides whether the large font mode dialog may be shown and shows it through the pop-view
 * manager. canShowBySync allows it only when the stored "fontDialogHasShowed" flag is false and
 * every teen-mode, guest-mode, settings, service and home-dialog condition passes. showPopView
 * then builds the dialog, tracks the show with the current mode level, displays it and stores the
 * flag. The flag is stored after a show and after any exception, but not when the activity is
 * finishing, so only that case can be tried again later.
 */
package com.ss.ugc.aweme.large_font_mode_impl.dialog

import common.ExceptionReporter
import common.FontModeTracker
import common.ViewUtils2

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.bytedance.keva.Keva
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.main.dialogmanager.HomeDialogManager
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService

class SwitchFontModeDialogTask  : SimplePopViewTask() {
    override fun showPopView(context: PopViewContext): Any? {
        var dialog: SwitchFontModeDialog? = null
        try {
            // A null activity makes this throw, which the catch below reports and records as
            // shown.
            if (!context.activity!!.isFinishing) {
                dialog = SwitchFontModeDialog(context.activity!!)
                // Uses FollowSystem when the service is absent or returns no mode.
                val fontMode = LargeFontModeService.getInstance()?.getFontMode() ?: FontMode.FollowSystem
                FontModeTracker.trackShow(
                    fontMode.modeLevel,
                    "large_font_mode_layer_show",
                    "homepage_hot",
                    null
                )
                ViewUtils2.showDialog(dialog)
                Keva.getRepo("largeFontModeRepo").storeBoolean("fontDialogHasShowed", true)
                return dialog
            }
            return null
        } catch (e: Throwable) {
            ExceptionReporter.report(1, "large_font_dialog", "showPopView() exception: ${e.message}")
            // Stores the flag even on failure so a failing dialog is not offered again on later
            // checks.
            Keva.getRepo("largeFontModeRepo").storeBoolean("fontDialogHasShowed", true)
            // Non-null only when the failure happened after the dialog was constructed.
            return dialog
        }
    }

    override fun canShowBySync(context: PopViewContext): Boolean {
        val hasShowed = Keva.getRepo("largeFontModeRepo").getBoolean("fontDialogHasShowed", false)
        val isTeenModeOn = ComplianceServiceProvider.teenModeService().isTeenModeON()
        val isShowTeenDialogWillShow = ComplianceServiceProvider.teenModeService().showTeenagerVerifyPopView()
        val isGuestMode = ComplianceServiceProvider.businessService().isGuestMode()

        // A failing settings read counts as switched off.
        val isSettingsOn = try {
            // Only the value 1 turns the dialog on; a missing key reads as the default 0.
            if (SettingsManager.getInstance().getIntValue("large_font_feed_dialog", 0) == 1) { true } else { false }
        } catch (e: Throwable) {
            false
        }

        // Every condition must hold, so for example a null LargeFontModeService alone blocks the
        // dialog.
        val result = !isTeenModeOn
                && isSettingsOn
                && !isShowTeenDialogWillShow
                && LargeFontModeService.getInstance() != null
                && !hasShowed
                && !HomeDialogManager.hasShown
                && !isGuestMode
        ALog.i("LargeFontModeDialog",  "hasShowed = $hasShowed, " +
                    "isTeenModeOn = $isTeenModeOn, " +
                    "isShowTeenDialogWillShow = $isShowTeenDialogWillShow, " +
                    "isGuestMode = $isGuestMode, " +
                    "result = " + result +
                    "isSettingsOn = " + isSettingsOn


        )
        return result
    }
}
