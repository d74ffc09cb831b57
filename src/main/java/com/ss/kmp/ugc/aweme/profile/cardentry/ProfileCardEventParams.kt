package com.ss.kmp.ugc.aweme.profile.cardentry

import com.ss.android.ugc.aweme.profile.model.User

/**
 * What a profile card is drawn from: the profile's user, the card entry that the server sent
 * for it, and the page's extra params (such as PARAM_AWEME, PARAM_AWEME_ID,
 * PARAM_IS_NEW_PROFILE_STYLE).
 */
class ProfileCardEventParams(
    @JvmField val user: User?,
    @JvmField val cardEntry: ProfileCardEntry,
    @JvmField val params: Map<String, Any?>? = null,
)

/** One card entry of a profile: its title, subtitle and the card's own data as JSON text. */
class ProfileCardEntry(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val cardData: String? = null,
)
