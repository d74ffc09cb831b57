package com.ss.android.ugc.aweme.compliance_protection_business_api.common

/** What the features ask of teen mode: whether it is on. */
interface ITeenModeBusinessService {
    val isTeenModeOn: Boolean
}
