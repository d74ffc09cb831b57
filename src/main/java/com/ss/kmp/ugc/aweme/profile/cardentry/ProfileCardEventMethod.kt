/*
 * The events of a profile card entry.
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

enum class ProfileCardEventMethod {
    ON_SHOW,
    ON_CLICK,
    ON_HIDE
}
