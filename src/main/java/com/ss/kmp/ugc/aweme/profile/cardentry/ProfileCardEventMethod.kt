package com.ss.kmp.ugc.aweme.profile.cardentry

/** The events of a profile card. */
enum class ProfileCardEventMethod {
    ON_SHOW,
    ON_CLICK,
}
