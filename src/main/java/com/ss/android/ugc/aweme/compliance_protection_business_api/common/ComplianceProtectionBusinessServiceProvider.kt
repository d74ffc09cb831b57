package com.ss.android.ugc.aweme.compliance_protection_business_api.common

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider

/**
 * The compliance-protection business services as the app's features reach them; the teen-mode
 * business service answers from the compliance module's teen-mode service.
 */
object ComplianceProtectionBusinessServiceProvider {
    private val teenModeBusinessService = object : ITeenModeBusinessService {
        override val isTeenModeOn: Boolean
            get() = ComplianceServiceProvider.teenModeService().isTeenModeON()
    }

    fun getTeenModeBusinessService(): ITeenModeBusinessService = teenModeBusinessService
}
