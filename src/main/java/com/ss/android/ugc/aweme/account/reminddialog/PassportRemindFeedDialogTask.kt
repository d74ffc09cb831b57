/*
 * Pop-view task for a reminder dialog that asks a logged-in user to bind a mobile number. The sync
 * check blocks a second dialog per process and requires the experiment and login. The async step
 * applies the remind mode and interval, then fetches notice info off the main thread. The
 * environment check needs that info to ask for a reminder with an allowed login type. Showing the
 * dialog stores the time, logs an event and builds the dialog; confirming logs again and starts
 * binding if no phone is bound.
 */
package com.ss.android.ugc.aweme.account.reminddialog

import shared.BindMobileAlertConfig
import shared.BindMobileAlertConfigDefault
import shared.PassportNoticeApi
import shared.PassportNoticeApiFactory
import shared.PassportNoticeInfo
import shared.RemindBlockState
import shared.RemindCancelListener
import shared.RemindDialogBuilder
import shared.RemindExperiment

import Y.AConsumerS51S0100000_8

import android.content.DialogInterface
import android.os.Bundle

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PassportRemindFeedDialogTask : PopViewTask(), DialogInterface.OnClickListener {
    val kevaRepoName = "passport_feed_remind"
    val lastRemindTimeKey = "last_remind_time"
    val hourMillis = 3600000L
    val tag = "PassportRemindDialog"
    val noticeApi: PassportNoticeApi by lazy(PassportNoticeApiFactory())

    @Volatile
    var noticeInfo: PassportNoticeInfo? = null

    companion object {
        /**
         * Static, so it is shared by all instances and stays true once any dialog has been built
         * in this process.
         */
        @JvmField
        var dialogShown = false
    }

    override fun canShowBySync(context: PopViewContext): Boolean {
        return !dialogShown && RemindExperiment.isEnabled() && AccountProxyService.userService().isLogin()
    }

    /**
     * Fails whenever noticeInfo is still null, so this check only passes after a notice has been
     * stored.
     */
    override fun canShowByAppEnvironment(context: PopViewContext): Boolean {
        return RemindExperiment.isEnabled() && noticeInfo != null && noticeInfo?.needRemind() == true &&
            noticeInfo?.loginType() != "has_no_login_type_mno_unbind" &&
            noticeInfo?.loginType() != "has_no_login_type_default"
    }

    override fun runAsyncTask(context: PopViewContext) {
        if (AccountProxyService.userService().isLogin() && RemindExperiment.isEnabled() && !RemindBlockState.blocked) {
            // A missing or failing setting falls back to the default config.
            val config = try {
                SettingsManager.getInstance().getValue("guide_bind_mobile_alert", BindMobileAlertConfig::class.java)!! as BindMobileAlertConfig
            } catch (e: Throwable) {
                BindMobileAlertConfigDefault.VALUE
            }
            // Mode 2 reminds every time; mode 1 reminds once per configured interval
            if (config.remindMode() != 2) {
                val modeConfig = try {
                    SettingsManager.getInstance().getValue("guide_bind_mobile_alert", BindMobileAlertConfig::class.java)!! as BindMobileAlertConfig
                } catch (e: Throwable) {
                    BindMobileAlertConfigDefault.VALUE
                }
                if (modeConfig.remindMode() != 1) {
                    setAsyncResult(false)
                    return
                }
                val intervalConfig = try {
                    SettingsManager.getInstance().getValue("guide_bind_mobile_alert", BindMobileAlertConfig::class.java)!! as BindMobileAlertConfig
                } catch (e: Throwable) {
                    BindMobileAlertConfigDefault.VALUE
                }
                // Blocks when the interval has not yet passed. Example: 24 hours is 86,400,000 ms;
                // a reminder shown 10 hours ago (36,000,000 ms) is blocked. With no stored time
                // the read gives 0, so the elapsed time is the whole current epoch time and the
                // check passes.
                if (intervalConfig.intervalHours() * hourMillis >= System.currentTimeMillis() - Keva.getRepo(kevaRepoName).getLong(lastRemindTimeKey, 0L)) {
                    setAsyncResult(false)
                    return
                }
            }
            // Runs the request on the IO scheduler and delivers on the main thread. Following
            // RxJava's subscribe order, the first consumer receives the result and the second any
            // error.
            noticeApi.safeInfoUserNotice("0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AConsumerS51S0100000_8(this, 169), AConsumerS51S0100000_8(this, 170))
            return
        }
        // Reached when the user is logged out, the experiment is off or reminders are blocked.
        setAsyncResult(false)
    }

    override fun showPopView(context: PopViewContext): Any? {
        val dialogContext = context.getContext()!!
        // The time is stored before noticeInfo is checked, so the interval restarts even when no
        // dialog is built.
        Keva.getRepo(kevaRepoName).storeLong(lastRemindTimeKey, System.currentTimeMillis())
        val info = noticeInfo
        if (info != null) {
            val builder = EventMapBuilder()
            builder.appendParam("enter_from", "homepage_hot")
            // Style "default" maps to layout "left_right"; any other style, including null, maps
            // to "up_down_3_button".
            builder.appendParam("layout", if (info.style() == "default") "left_right" else "up_down_3_button")
            MobClickHelper.onEventV3("bind_notify", builder.builder())
            val dialogBuilder = RemindDialogBuilder()
            dialogBuilder.title = info.title() ?: ""
            dialogBuilder.content = info.content() ?: ""
            dialogBuilder.style = info.style() ?: "default"
            dialogBuilder.confirmText = info.confirmText() ?: ""
            dialogBuilder.cancelText = info.cancelText() ?: ""
            dialogBuilder.confirmListener = this
            dialogBuilder.cancelListener = RemindCancelListener(this)
            val dialog = dialogBuilder.build(dialogContext)
            dialog?.setCanceledOnTouchOutside(false)
            // Set even when build returns null, so later sync checks still fail for the rest of
            // the process.
            dialogShown = true
            return dialog
        }
        return null
    }

    /**
     * The button index is not used. The confirm event is logged on every click, and binding starts
     * only when the current user has no bound phone.
     */
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        val builder = EventMapBuilder()
        builder.appendParam("enter_from", "homepage_hot")
        val info = noticeInfo
        builder.appendParam("layout", if (info?.style() == "default") "left_right" else "up_down_3_button")
        MobClickHelper.onEventV3("bind_notify_confirm", builder.builder())
        if (!AccountProxyService.userService().getCurUser().isPhoneBinded()) {
            AccountProxyService.bindService().bindMobile(AppMonitor.currentActivity, "", false, Bundle(), null)
        }
    }
}
