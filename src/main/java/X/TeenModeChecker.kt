package X

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider

/** Asks the compliance service whether teen mode is on now. */
class TeenModeChecker {
    fun isTeenModeOn(): Boolean = ComplianceServiceProvider.teenModeService().isTeenModeON
}
