package com.bytedance.android.ug.legacy.api

/** Decides which pop-ups a user is spared. */
interface IUserPopupStrategyService {
    /** Whether the pop-up of this registry stays away from a new user. */
    fun needMutePopupForNewUser(registryId: String): Boolean
}
