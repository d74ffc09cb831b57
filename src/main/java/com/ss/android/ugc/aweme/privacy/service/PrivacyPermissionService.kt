package com.ss.android.ugc.aweme.privacy.service

import X.FamiliarPublishConfig
import X.RecommendPopHelper
import android.app.Activity
import android.app.Dialog
import com.bytedance.keva.Keva
import com.ss.android.common.lib.AppLogNewUtils
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeStatus
import shared.PrivacySettingEvent

/**
 * Who may see an item, by its status' private status; reports the results of privacy-setting
 * changes and keeps whether contact shielding was turned on.
 */
object PrivacyPermissionService {
    /** The service itself, under the name callers written against the Java form use. */
    val INSTANCE: PrivacyPermissionService
        get() = this

    private fun status(aweme: Aweme?): Int = aweme?.getStatus()?.privateStatus ?: AwemeStatus.PRIVATE_STATUS_PUBLIC

    @JvmStatic
    fun isPublic(aweme: Aweme?): Boolean = status(aweme) == AwemeStatus.PRIVATE_STATUS_PUBLIC

    @JvmStatic
    fun isPrivate(aweme: Aweme?): Boolean = status(aweme) == AwemeStatus.PRIVATE_STATUS_PRIVATE

    @JvmStatic
    fun isFriendSee(aweme: Aweme?): Boolean = status(aweme) == AwemeStatus.PRIVATE_STATUS_FRIEND

    @JvmStatic
    fun isPartSee(aweme: Aweme?): Boolean = status(aweme) == AwemeStatus.PRIVATE_STATUS_PART_SEE

    /** An item in a mix (collection) may be added to another only when it is public. */
    @JvmStatic
    fun hasMixPermission(aweme: Aweme?): Boolean = aweme != null && isPublic(aweme)

    /** The visibility that events report: "public", "private", "friend" or "part_see". */
    @JvmStatic
    fun getVideoVisibleStatus(aweme: Aweme?): String = when (status(aweme)) {
        AwemeStatus.PRIVATE_STATUS_PRIVATE -> "private"
        AwemeStatus.PRIVATE_STATUS_FRIEND -> "friend"
        AwemeStatus.PRIVATE_STATUS_PART_SEE -> "part_see"
        else -> "public"
    }

    /**
     * Whether the "recommend me to people I may know" prompt may follow the publish of this item:
     * only a public item, and only while the prompt has not been shown yet.
     */
    @JvmStatic
    fun canShowRecommendToFamiliar(aweme: Aweme, config: FamiliarPublishConfig?): Boolean =
        isPublic(aweme) && RecommendPopHelper.canShow(config)

    /** Shows that prompt; the dialog, or null when it was not shown. */
    @JvmStatic
    fun showRecommendToFamiliar(activity: Activity, config: FamiliarPublishConfig?): Dialog? =
        RecommendPopHelper.showPopup(activity, config)

    /** Logs a privacy-setting change result under its event name, with its params. */
    fun reportEvent(event: PrivacySettingEvent) {
        AppLogNewUtils.onEventV3(event.eventName, event.params)
    }

    /** The server's error code of a failed change, or -1 where no server answered. */
    fun getErrorCode(e: Exception?): Int = (e as? ApiServerException)?.errorCode ?: -1

    /** The server's error message of a failed change, else the exception's own message. */
    fun getErrorMessage(e: Exception?): String =
        (e as? ApiServerException)?.errorMsg ?: e?.message ?: ""

    /** The server has turned contact shielding on for this user. */
    fun onContactShieldEnabled() {
        Keva.getRepo(PRIVACY_REPO).storeBoolean(KEY_CONTACT_SHIELD, true)
    }

    private const val PRIVACY_REPO = "privacy_setting"
    private const val KEY_CONTACT_SHIELD = "contact_shield_enabled"
}
