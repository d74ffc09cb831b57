package com.ss.android.ugc.aweme.utils

import com.bytedance.keva.Keva

/**
 * Whether the user agreed to the privacy policy, as the privacy pop-up stored it ("privacy_policy"
 * repo); until then the user has not agreed.
 */
object PrivacyPolicyAgreementUtils {
    const val KEY_AGREED = "user_agree_privacy_policy"

    @JvmStatic
    fun isUserAgreePrivacyPolicy(): Boolean = Keva.getRepo("privacy_policy").getBoolean(KEY_AGREED, false)
}
