/*
 * Looks up a back-navigation rule for an activity by class name. The rules come from the cold-boot
 * AB settings repository, with a built-in JSON list parsed once when the object is first loaded.
 * findRefactorModel reads the repository value under the same key as that default and returns the
 * first rule whose className is a prefix of the given activity name. Each rule holds a back_to
 * target and a flag saying whether the reworked behavior applies.
 */
package com.ss.android.ugc.aweme.deeplink.back

import X.AbTestRepository
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@SettingsKey("deeplink_back_list_v2_landing_pages")
object BackSettingsList {

    // Default allow list, used when the settings repository has no value
    @JvmField
    @Group("deeplink_back_list_v2_landing_pages")
    val deeplinkRefactorAllowList: Array<DeepLinkRefactorModel> = runCatching {
        Gson().fromJson(
            """[
    {
        "class_name": "com.ss.android.ugc.aweme.search.activity.SearchResultActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "com.ss.android.ugc.aweme.bullet.ui.BulletContainerActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "com.bytedance.ies.ugc.campaign.kit.ui.CampaignBulletContainerActivity",
        "back_to": "feed",
        "refactor_enable": false
    },
    {
        "class_name": "com.ss.android.ugc.aweme.live.LiveDummyActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "isHookAMSEnabled",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "onBeforeMethodInvoke",
        "back_to": "feed",
        "refactor_enable": false
    },
    {
        "class_name": "com.ss.android.ugc.aweme.im.sdk.group.fansgroup.OtherFansGroupActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "com.ss.android.ugc.aweme.friends.ui.RawAddFriendsActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "com.ss.android.ugc.aweme.mix.MixDetailActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "com.ss.android.ugc.aweme.life_service.im.chatroom.LsChatRoomActivity",
        "back_to": "feed",
        "refactor_enable": true
    },
    {
        "class_name": "com.android.ttcjpaysdk.base.h5.CJPayH5Activity",
        "back_to": "feed",
        "refactor_enable": true
    }
]""", Array<DeepLinkRefactorModel>::class.java
        )
    }.getOrDefault(arrayOf())

    /**
     * Gson fills these fields from the JSON keys named in SerializedName; the same type is used
     * for the default list and for the repository value.
     */
    data class DeepLinkRefactorModel(
        @SerializedName("class_name") val className: String,
        @SerializedName("back_to") val backTo: String,
        @SerializedName("refactor_enable") val refactorEnable: Boolean = false,
    )

    @JvmStatic
    fun findRefactorModel(activityName: String): DeepLinkRefactorModel? {
        // An empty name returns null before the repository is queried.
        if (activityName.isEmpty()) {
            return null
        }

        return try {
            val value = AbTestRepository.from("ab_repo_cold_boot")
                .getValue(
                    "deeplink_back_list_v2_landing_pages",
                    "com/ss/android/ugc/aweme/deeplink/back/BackSettingsList",
                    Array<DeepLinkRefactorModel>::class.java,
                    deeplinkRefactorAllowList,
                    "ExpGroup1"
                )
            // Matching is by prefix and the first hit in array order wins, and null entries are
            // skipped. For example, "com.ss.android.ugc.aweme.mix.MixDetailActivity" matches the
            // mix entry, and so does any longer name that starts with it.
            value?.firstOrNull {
                it?.className != null && activityName.startsWith(prefix = it.className)
            }
        } catch (e: Exception) {
            // Any exception from the repository read or the match gives null, the same result as
            // no match.
            null
        }
    }
}
