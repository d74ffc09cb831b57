package com.ss.kmp.ugc.aweme.profile.cardentry

import org.json.JSONObject

/** Hears the events of one profile card (shown, clicked), with the card's params and the event's data. */
fun interface ProfileCardEventListener {
    fun onEvent(params: ProfileCardEventParams?, method: ProfileCardEventMethod, jsonObject: JSONObject?)
}
