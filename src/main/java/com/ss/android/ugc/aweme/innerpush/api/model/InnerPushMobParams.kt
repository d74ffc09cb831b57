/*
 * Mutable push parameters; the strings default to empty and extra to a fresh map.
 */
package com.ss.android.ugc.aweme.innerpush.api.model

data class InnerPushMobParams(
        var actionType: String? = "",
        var extra: MutableMap<String, String> = mutableMapOf(),
        var bannerRequestId: String? = "")
