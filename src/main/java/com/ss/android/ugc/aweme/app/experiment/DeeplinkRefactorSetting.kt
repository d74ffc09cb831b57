/*
 * Decides which deep-link URIs fall under the deeplink refactor by matching them against a list of
 * URI prefixes. A built-in list parsed from embedded JSON is the default. getMatchingModel asks
 * SettingsManager for the configured list under the same key, passing that default, and returns
 * the first entry whose prefix starts the URI string. Matching ignores refactorEnable, so callers
 * must check that flag on the returned model themselves.
 */
package com.ss.android.ugc.aweme.app.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

@SettingsKey("deeplink_refactor_list")
object DeeplinkRefactorSetting {
    /**
     * One allow-list entry. When Gson builds it, a missing refactor_enable still reads as false
     * because the JVM default for a boolean field is false.
     */
    data class DeepLinkRefactorModel(
        @SerializedName("prefix") val prefix: String,
        @SerializedName("refactor_enable") val refactorEnable: Boolean = false,
    )

    /**
     * Parsed once, when the object initializes. If parsing throws, or the !! hits a null parse
     * result, runCatching yields an empty array, and the default list then matches nothing.
     */
    @JvmField
    @Group("deeplink_refactor_list")
    val deeplinkRefactorAllowList: Array<DeepLinkRefactorModel> = runCatching {
        Gson().fromJson("""
            [
              {
                "prefix": "snssdk1128://aweme/detail_list",
                "refactor_enable": true
              },
              {
                "prefix": "sslocal://aweme/detail_list",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://item_slide",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://user/profile/videos",
                "refactor_enable": true
              },
              {
                "prefix": "sslocal://user/profile/videos",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://social/game",
                "refactor_enable": true
              },
              {
                "prefix": "sslocal://social/game",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://im/FansGroup/GuestStatePage",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://im/group/commandinvite",
                "refactor_enable": true
              },
              {
                "prefix": "sslocal://schoolStory",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://xtab/jump",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://topic/detail",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://mall/xtab",
                "refactor_enable": true
              },
              {
                "prefix": "sslocal://mall/xtab",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk2329://mall/xtab",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk1128://im/poi/customer_message_detail",
                "refactor_enable": true
              },
              {
                "prefix": "sslocal://im/poi/customer_message_detail",
                "refactor_enable": true
              },
              {
                "prefix": "snssdk2329://im/poi/customer_message_detail",
                "refactor_enable": true
              }
            ]
        """.trimIndent(), Array<DeepLinkRefactorModel>::class.java)!!}.getOrDefault(arrayOf())

    @JvmStatic
    fun getMatchingModel(uriStr: String?): DeepLinkRefactorModel? {
        // A null string returns null without consulting settings.
        if (uriStr == null) return null
        var allowList = arrayOf<DeepLinkRefactorModel>()
        try {
            // The built-in list is passed as the settings default. A null result returns null at
            // once. An exception leaves allowList empty, so the loop finds nothing and null is
            // returned.
            allowList = SettingsManager.getInstance()
                    .getValueSafely("deeplink_refactor_list", Array<DeepLinkRefactorModel>::class.java, deeplinkRefactorAllowList) as Array<DeepLinkRefactorModel>? ?: return null
        } catch (e: Exception) {
        }
        allowList.forEach {
            if (uriStr.startsWith(it.prefix)) return it
        }
        return null
    }

}
