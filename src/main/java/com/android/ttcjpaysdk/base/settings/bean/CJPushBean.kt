/*
 * Describes a pushed message: an action, an optional payload, a creation time and a config id.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean

class CJPushBean(
    var action : String = "",
    var payload: CJPushPayLoad? = null,
    var create_time: Long = 0L,
    var config_id: Long = 0L,
) : CJPaySettingsBean {

    /**
     * Uses an exact, case-sensitive match against two action names, so the default empty action
     * gives false.
     */
    fun isFetchSettings(): Boolean {
        return action == "fetch_settings" || action == "update_settings"
    }

    companion object {
    }
}
