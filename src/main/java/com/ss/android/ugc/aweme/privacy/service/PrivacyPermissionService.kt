package com.ss.android.ugc.aweme.privacy.service

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeStatus

/** Who may see an item, by its status' private status. */
object PrivacyPermissionService {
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
}
