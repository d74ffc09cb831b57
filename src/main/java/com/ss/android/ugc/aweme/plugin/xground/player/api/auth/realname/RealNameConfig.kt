/*
 * Carries the client key, agreement text and link, auth source and dialog texts for a real-name
 * prompt, each with a default value.
 */
package com.ss.android.ugc.aweme.plugin.xground.player.api.auth.realname

import com.ss.android.ugc.aweme.plugin.xground.player.api.auth.AuthSource

/**
 * Only title and negativeButtonText can be changed after construction.
 */
class RealNameConfig(
    val clientKey: String = "",
    val realNameAgreementText: String = "",
    val realNameAgreementUrl: String = "",
    val authSource: AuthSource = AuthSource.DEFAULT,
    var title: String = "",
    val message: String = "",
    var negativeButtonText: String = "",
    val positiveButtonText: String = "",
)
