/*
 * Supplies the texts for the Toutiao/Xigua unbind toast and the two sync-authorization popup
 * paragraphs. getContent queries the "afd_sync_master_switch_text" setting on every call, passes
 * CONTENT as the default, and falls back to CONTENT when the result is null. CONTENT is built from
 * string resources, so the application context in AppContextManager must be ready before the
 * companion is first touched.
 */
package com.ss.android.ugc.aweme.account.business.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.R

@SettingsKey("afd_sync_master_switch_text")
class BindTTXGContentSettings {
    companion object {
        @JvmStatic
        fun getContent(): BindTTXGContent {
            return SettingsManager.getInstance()
                    .getValueSafely("afd_sync_master_switch_text", BindTTXGContent::class.java, CONTENT) ?: CONTENT
        }

        @JvmField
        @Group(value = "默认文案", isDefault = true)
        val CONTENT: BindTTXGContent = BindTTXGContent(
                AppContextManager.INSTANCE.applicationContext.resources.getString(R.string.aweme_unbind_toutiao_xigua_toast),
                AppContextManager.INSTANCE.applicationContext.resources.getString(R.string.aweme_sync_authorization_pop_content_one),
                AppContextManager.INSTANCE.applicationContext.resources.getString(R.string.aweme_sync_authorization_pop_content_two)
        )
    }

    /**
     * Every field is nullable and defaults to null. A settings payload that leaves out a key gives
     * null for that field, because the returned object is used whole and is not merged with
     * CONTENT.
     */
    data class BindTTXGContent(
            @SerializedName("unbind_toutiao_xigua_toast")
            val unbindTTXGMsg: String? = null,
            @SerializedName("sync_authorization_popup_content_one")
            val syncAuthorizationOne: String? = null,
            @SerializedName("sync_authorization_popup_content_two")
            val syncAuthorizationTwo: String? = null,
    )
}
