package com.ss.android.ugc.aweme.mate.obd.service

/**
 * The mate (friend-finding) onboarding, as other guides ask it so as not to show over it. Its
 * flows are not part of this app, so none is ever running or on screen.
 */
object MateObdService {
    @JvmStatic
    fun isObdRunningInFamiliarTab(): Boolean = false

    @JvmStatic
    fun isObdHalfStyleShowing(): Boolean = false
}
