/*
 * Turns hunter preload on for each request from a flag in its uri.
 */
package com.bytedance.ies.hunter.ability

import com.bytedance.ies.hunter.base.HunterContext

/**
 * uri中包含`enable_hunter_preload=1`生效.
 */
class HunterTriggerPreloadAbility : IHunterAbility {

    override fun matchRules(hunterContext: HunterContext?): Boolean {

        // A null context, a null uri or a missing parameter defaults to "0", so only the exact
        // string "1" enables preload.
        val enablePreload = hunterContext?.hunterUri?.getQueryParameter("enable_hunter_preload") ?: "0"

        return enablePreload == "1"
    }

    override fun onHunterBind(hunterContext: HunterContext?) {}
}
