/*
 * What a profile card entry is drawn from: the profile's user, the card (its type, its JSON
 * cardData and subtitle) and the page's extra params (PARAM_AWEME, PARAM_IS_NEW_PROFILE_STYLE ...).
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

import com.ss.android.ugc.aweme.profile.model.User

class ProfileCardEventParams(
    val user: User?,
    val cardEntry: ProfileCardEntry,
    val params: Map<String, Any?>? = null
)

class ProfileCardEntry(
    val cardType: String? = null,
    val cardData: String? = null,
    val subtitle: String? = null
)
