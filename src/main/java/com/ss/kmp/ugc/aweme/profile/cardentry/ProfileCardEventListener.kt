/*
 * Hears a profile card entry's events (shown, clicked ...) with the card's params and the event's
 * extra data.
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

import org.json.JSONObject

fun interface ProfileCardEventListener {
    fun onEvent(params: ProfileCardEventParams?, method: ProfileCardEventMethod, jsonObject: JSONObject?)
}
