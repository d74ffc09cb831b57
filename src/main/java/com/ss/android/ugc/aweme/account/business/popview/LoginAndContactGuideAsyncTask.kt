/*
 * Pop-view task for a combined login and find-friend guide dialog. The async step reports success
 * at once from a background dispatcher, so canShowBySync makes the real decision. It rejects Oscar
 * test runs and muted new users. Unless the guide config equals 755, it also rejects when the
 * guide flag is off, teen or guest mode is on, the privacy policy is not agreed, too few days have
 * passed since install, or the user is logged in. When shown, the dialog needs an Activity context
 * and receives the task's stateWrapper.
 */
package com.ss.android.ugc.aweme.account.business.popview

import shared.LoginGuideConfig
import shared.LoginGuideManager
import shared.LoginGuideSettings
import shared.PackageInfoUtils
import shared.PopGuideInfo
import shared.PopViewLogger
import shared.ServiceLocator
import shared.ViewUtils2
import android.app.Activity
import android.content.pm.PackageInfo
import com.bytedance.android.ug.legacy.api.IUserPopupStrategyService
import com.bytedance.android.ug.legacy.userdialog.UserPopupStrategyImpl
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.local_test.LocalTest
import com.ss.android.ugc.aweme.utils.DateUtils
import com.ss.android.ugc.aweme.utils.PrivacyPolicyAgreementUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginAndContactGuideAsyncTask : PopViewTask() {

    companion object {
        @JvmField
        val loginGuidePopInfo = PopGuideInfo(40, "common_login", "find_friend", "find_friend", null, false)
    }

    override fun runAsyncTask(popViewContext: PopViewContext) {
        GlobalScope.launch(ViewUtils2.backgroundDispatcher()) {
            // Nothing to load: the background check lets canShowBySync decide.
            setAsyncResult(true)
        }
    }

    /**
     * Returns the shown dialog. It returns null, showing nothing, when the context is not an
     * Activity.
     */
    override fun showPopView(popViewContext: PopViewContext): Any? {
        (popViewContext.context as? Activity)?.let {
            return LoginAndContactGuideDialog(stateWrapper, it).also { dialog ->
                ViewUtils2.showDialog(dialog)
            }
        }
        return null
    }

    override fun canShowWithOtherTriggerPop(): Boolean = false

    override fun canShowBySync(
        popViewContext: PopViewContext
    ): Boolean {
        if (LocalTest.get().isOscarRun(AppContextManager.getApplicationContext())) {
            return false
        }

        // Uses the service from ServiceLocator, falling back to UserPopupStrategyImpl's instance
        // when none is registered.
        val needMute = (ServiceLocator.getService(IUserPopupStrategyService::class.java, false) as IUserPopupStrategyService?
            ?: UserPopupStrategyImpl.getInstance())
            .needMutePopupForNewUser("LoginAndContactGuideRegistry")
        if (needMute) {
            PopViewLogger.logInfo("AccountPopviewUtils", "needMutePopupForNewUser is true, jump login")
            return false
        }

        // Group 755 skips the remaining checks.
        if (LoginGuideConfig.value != 755) {
            if (!LoginGuideManager.showLoginGuide.value) {
                PopViewLogger.logInfo("AccountPopviewUtils", "LoginAndContactGuideManager.showLoginGuide is false, jump login")
                return false
            }

            // Teen mode, guest mode and a missing privacy agreement all share this one log
            // message.
            if (ComplianceServiceProvider.teenModeService().isTeenModeON() ||
                ComplianceServiceProvider.businessService().isGuestMode() ||
                !PrivacyPolicyAgreementUtils.isUserAgreePrivacyPolicy()
            ) {
                PopViewLogger.logInfo("AccountPopviewUtils", "isPrivacyCheckPassed is false, jump login")
                return false
            }

            val applicationContext = AppContextManager.getApplicationContext()
            // A missing package manager, missing package info or any exception gives 0. This
            // treats the app as installed at time zero, so the day check below normally passes.
            val firstInstallTime = try {
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    val info: PackageInfo? =
                        ViewUtils2.getPackageInfo(packageManager, applicationContext.packageName, 0)
                    if (info != null) PackageInfoUtils.getFirstInstallTime(info) else 0L
                } else {
                    0L
                }
            } catch (e: Exception) {
                0L
            }
            val installDay = DateUtils.getLocalDay(firstInstallTime)
            // Compares whole local days. Installed on day 100, today day 102, and daysAfterInstall
            // 3 gives 2 < 3, so the guide is suppressed. On day 103 the check passes.
            if (DateUtils.getLocalDay(System.currentTimeMillis()) - installDay <
                LoginGuideSettings.getInstance().daysAfterInstall
            ) {
                PopViewLogger.logInfo("AccountPopviewUtils", "firstInstallTimeCondition is false, jump login")
                return false
            }

            // Only logged-out users who passed every check above go on to return true.
            if (AccountProxyService.userService().isLogin) {
                PopViewLogger.logInfo("AccountPopviewUtils", "isLogin is true, jump login")
                return false
            }
        }
        // Group 755 reaches this directly, once the test-run and mute checks have passed.
        return true
    }

    override fun canShowByAppEnvironment(popViewContext: PopViewContext): Boolean = true
}
