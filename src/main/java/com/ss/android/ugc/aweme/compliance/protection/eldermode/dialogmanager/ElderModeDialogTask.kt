/*
 * Decides whether to show the elder-mode guide dialog, and shows it, through the pop-view task
 * lifecycle. The async step runs ElderModeInitBlock on a background dispatcher and always records
 * true, and canShowByAppEnvironment returns that stored result. canShowBySync loads the dialog
 * config into ElderModeState and applies each gate. showPopView then sets
 * ElderModeState.dialogShown, stores today's day number in prefs and shows the dialog. Because
 * dialogShown is set on show, later sync checks return false.
 */
package com.ss.android.ugc.aweme.compliance.protection.eldermode.dialogmanager

import X.CommonUtils
import X.ComplianceSettingsHolder
import X.ElderModeDateUtil
import X.ElderModeInitBlock
import X.ElderModeState
import Y.ElderModeDialogListener
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance.protection.teenmode.ui.dialog.opt.AbsOptTeenGuideDialog
import com.ss.android.ugc.aweme.compliance.protection.teenmode.ui.dialog.opt.ElderModeDialog
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.GregorianCalendar

class ElderModeDialogTask : PopViewTask() {
    override fun canShowByAppEnvironment(context: PopViewContext): Boolean {
        return asyncResult.get()
    }

    /**
     * Blocks the calling thread until the init block finishes on the background dispatcher. The
     * result is true whether the block succeeds or throws, so a failed init does not stop the
     * dialog.
     */
    override fun runAsyncTask(context: PopViewContext) {
        try {
            runBlocking(CommonUtils.backgroundDispatcher(), ElderModeInitBlock(context.context))
            setAsyncResult(true)
        } catch (e: Exception) {
            setAsyncResult(true)
        }
    }

    override fun showPopView(context: PopViewContext): Any {
        ElderModeState.dialogShown = true
        //保存显示popupView的天数
        ComplianceSettingsHolder.prefs.storeInt(
            "key_last_elder_dialog_popup_time",
            GregorianCalendar().let { it.get(Calendar.YEAR) * 365 + it.get(Calendar.DAY_OF_YEAR) }
        )
        // The dialog takes the shared listener from ElderModeState, while its action listener is a
        // new ElderModeDialogListener bound to this dialog instance.
        val dialog: AbsOptTeenGuideDialog = ElderModeDialog(context.context, ElderModeState.dialogListener)
        dialog.actionListener = ElderModeDialogListener(context.context, dialog, 1)
        CommonUtils.showDialog(dialog)
        return dialog
    }

    override fun canShowBySync(context: PopViewContext): Boolean {
        val config = ComplianceSettingsHolder.getElderModeDialogConfig() ?: return false
        // The config is stored in ElderModeState before the other gates, so it is set even when a
        // later check returns false.
        ElderModeState.config = config
        if (ElderModeState.dialogShown) return false
        val largeFontModeService = LargeFontModeService.getInstance()
        if (largeFontModeService.isLargeFontModeOn()) {
            return false
        }
        if (ComplianceServiceProvider.businessService().isGuestMode()) {
            return false
        }
        // When both values are zero the dialog is off; when only one is zero, the branch below
        // decides.
        if (ElderModeState.config.intervalDays == 0 && ElderModeState.config.firstShowDay == 0) {
            return false
        }

        val currentDay = ElderModeDateUtil.getDayNumber()
        val popUpDay = ElderModeState.lastPopupDay
        // A lastPopupDay of 0 is treated as no earlier popup.
        if (popUpDay == 0) {
            //首次进入检验是否需要弹窗
            if (ElderModeState.config.firstShowDay != 0 && currentDay >= ElderModeState.config.firstShowDay &&
                ComplianceSettingsHolder.prefs.getBoolean("key_is_from_install", false)
            ) {
                // On first entry the dialog shows once currentDay reaches a nonzero firstShowDay,
                // and only when the from-install flag is true. Otherwise a nonzero intervalDays
                // falls through to the final true.
                return true
            }
            if (ElderModeState.config.intervalDays == 0) { //intervalDays为0，不显示
                return false
            }
        } else {
            //非首次进入，则检测当前时间与上次时间超过指定的一段时间后再弹窗
            val currentTime = GregorianCalendar().let {
                // The day number is year*365 plus day of year, the same formula that showPopView
                // stores.
                it.get(Calendar.YEAR) * 365 + it.get(Calendar.DAY_OF_YEAR)
            }
            if (ElderModeState.config.intervalDays == 0) { //intervalDays为0，不显示
                return false
            }
            val savedTime = popUpDay
            val delta = currentTime - savedTime
            // For example, with a saved value N, today at N+5 and intervalDays 7, delta is 5 and 5
            // < 7, so false; at N+7 the dialog shows.
            if (delta < ElderModeState.config.intervalDays) {
                return false
            }
        }
        return true
    }

    override fun canShowWithOtherTriggerPop(): Boolean {
        return false
    }
}
