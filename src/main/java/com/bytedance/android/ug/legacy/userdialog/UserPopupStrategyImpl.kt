package com.bytedance.android.ug.legacy.userdialog

import com.bytedance.android.ug.legacy.api.IUserPopupStrategyService
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The default pop-up strategy: a new user, one who installed the app less than a day ago, is spared
 * every pop-up; an install time that can't be read counts as an old user.
 */
class UserPopupStrategyImpl private constructor() : IUserPopupStrategyService {
    override fun needMutePopupForNewUser(registryId: String): Boolean {
        val context = AppContextManager.getApplicationContext()
        val installed = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            return false
        }
        return installed > 0 && System.currentTimeMillis() - installed < DAY_MILLIS
    }

    companion object {
        private const val DAY_MILLIS = 24 * 3600 * 1000L
        private val INSTANCE = UserPopupStrategyImpl()

        @JvmStatic
        fun getInstance(): UserPopupStrategyImpl = INSTANCE
    }
}
