package com.ss.android.ugc.aweme.compliance.api.services.teenmode

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider

/** Static access to the teen-mode service for callers outside the compliance module. */
object TeenModeServiceProxy {
    /** Whether teen mode is on on this terminal (the device's teen-mode service says so). */
    @JvmStatic
    fun isTerminalTeen(): Boolean = ComplianceServiceProvider.teenModeService().isTeenModeON()
}
