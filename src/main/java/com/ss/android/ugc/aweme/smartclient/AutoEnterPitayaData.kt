package com.ss.android.ugc.aweme.smartclient

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One live smart-client Pitaya message for the preview auto-enter, parsed with Gson. It has the
 * fields that the live smart client's messages carry (see CommunityPitayaMessageHandler):
 * client_action, scene_name and extra.
 */
data class AutoEnterPitayaData(
    @SerializedName("client_action") val clientAction: String? = null,
    @SerializedName("scene_name") val sceneName: String? = null,
    @SerializedName("extra") val extra: JsonObject? = null,
) {
    /** A message is acted on only when it names both its action and its scene. */
    fun isValid(): Boolean = !clientAction.isNullOrEmpty() && !sceneName.isNullOrEmpty()
}
